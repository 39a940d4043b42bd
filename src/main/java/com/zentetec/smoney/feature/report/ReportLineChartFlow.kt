/*
 * A cold flow that turns each list from the source into a line chart state through
 * ReportLineChartCollector. Nothing runs until collect is called, and each collect starts a fresh
 * collection of the source.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ReportLineChartFlow(
    private val source: Flow<List<ReportBarChartResource>>,
    private val amountType: AmountType,
    private val dateInfo: ReportDateInfo,
    private val isSortDesc: Boolean,
) : Flow<ReportLineChartUIState.Shown> {
    override suspend fun collect(collector: FlowCollector<ReportLineChartUIState.Shown>) {
        source.collect(
            ReportLineChartCollector(collector, amountType, dateInfo, isSortDesc)
        )
    }
}
