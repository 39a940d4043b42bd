/*
 * Adapts a flow of bar chart resource lists into line chart states. Each incoming list produces
 * exactly one downstream emission. The chart type is always LineChart, and the amount type, date
 * info and sort flag stay as given at construction.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartResource
import kotlinx.coroutines.flow.FlowCollector

internal class ReportLineChartCollector(
    private val collector: FlowCollector<ReportLineChartUIState.Shown>,
    private val amountType: AmountType,
    private val dateInfo: ReportDateInfo,
    private val isSortDesc: Boolean,
) : FlowCollector<List<ReportBarChartResource>> {

    override suspend fun emit(value: List<ReportBarChartResource>) {
        collector.emit(
            ReportLineChartUIState.Shown(
                amountType, ChartType.LineChart, dateInfo, value, isSortDesc
            )
        )
    }
}
