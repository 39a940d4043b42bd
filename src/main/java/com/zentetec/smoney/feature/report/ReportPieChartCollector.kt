/*
 * Collects chart type values and emits one pie chart state for each. The list, total, amount type,
 * date info and sort flag are fixed at construction, so only the chart type changes between
 * emissions.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportPieChartResource
import kotlinx.coroutines.flow.FlowCollector

private class ReportPieChartCollector(
    private val collector: FlowCollector<ReportPieChartUIState.Shown>,
    private val amountType: AmountType,
    private val dateInfo: ReportDateInfo,
    private val list: List<ReportPieChartResource>,
    private val total: Double,
    private val isSortDesc: Boolean,
) : FlowCollector<ChartType> {

    override suspend fun emit(value: ChartType) {
        collector.emit(
            ReportPieChartUIState.Shown(
                amountType, value, dateInfo, list, total, isSortDesc
            )
        )
    }
}
