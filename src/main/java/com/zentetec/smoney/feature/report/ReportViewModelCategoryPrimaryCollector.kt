/*
 * Wraps a downstream collector so that each list arriving from upstream is re-emitted as a
 * Quintuple with the selected primary category's name, color, total amount and the checked flag.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.FlowCollector

internal class ReportViewModelCategoryPrimaryCollector<T>(
    private val collector: FlowCollector<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Double>>,
    private val selected: ReportUiAction.OnCategoryPrimaryItemSelected,
    private val checked: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The runtime check only confirms a List, because element types are erased.
        val items = value as List<ReportDetailItemResource>
        val quintuple = Quintuple(
            selected.categoryName,
            selected.colorResName,
            items,
            checked,
            selected.totalAmount
        )
        collector.emit(quintuple)
    }
}
