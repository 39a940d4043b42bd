/*
 * A cold flow that, on each collect call, subscribes to the item-list flow through the
 * primary-category collector, so every emitted list becomes one tuple for the chosen category.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportViewModelCategoryPrimaryFlow(
    private val flow: Flow<List<ReportDetailItemResource>>,
    private val selected: ReportUiAction.OnCategoryPrimaryItemSelected,
    private val checked: Boolean
) : Flow<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Double>> {
    override suspend fun collect(
        collector: FlowCollector<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Double>>
    ) {
        // Nothing is read upstream until a collector subscribes, and every collect starts upstream
        // anew.
        flow.collect(ReportViewModelCategoryPrimaryCollector(collector, selected, checked))
    }
}
