/*
 * Turns each emitted item list into a Quintuple for a selected date, with the date text in the
 * name slot and the checked flag passed along.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.FlowCollector

internal class ReportViewModelDateCollector<T>(
    private val collector: FlowCollector<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Double>>,
    private val selected: ReportUiAction.OnDateItemSelected,
    private val checked: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items = value as List<ReportDetailItemResource>
        // Unlike the category collectors, the selection supplies no color or amount, so these
        // slots get null and 0.0.
        val quintuple = Quintuple(selected.dateText, null, items, checked, 0.0)
        collector.emit(quintuple)
    }
}
