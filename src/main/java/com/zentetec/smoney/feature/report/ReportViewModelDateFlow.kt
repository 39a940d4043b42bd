/*
 * A cold flow that, on each collect call, feeds the upstream item lists through the date
 * collector, so every list becomes one tuple for the selected date.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportViewModelDateFlow(
    private val flow: Flow<List<ReportDetailItemResource>>,
    private val selected: ReportUiAction.OnDateItemSelected,
    private val checked: Boolean
) : Flow<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Double>> {
    override suspend fun collect(
        collector: FlowCollector<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Double>>
    ) {
        // Upstream starts only when this flow is collected.
        flow.collect(ReportViewModelDateCollector(collector, selected, checked))
    }
}
