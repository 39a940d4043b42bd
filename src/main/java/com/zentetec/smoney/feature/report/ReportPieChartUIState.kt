/*
 * Models the pie-chart report screen as either still loading or shown with its chart data and
 * settings.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportPieChartResource

sealed class ReportPieChartUIState {

    object Loading : ReportPieChartUIState()

    /**
     * Holds the chart entries with their total, date info, amount and chart types and sort flag as
     * one value.
     */
    data class Shown(
        val amountType: AmountType,
        val chartType: ChartType,
        val dateInfo: ReportDateInfo,
        val data: List<ReportPieChartResource>,
        val totalAmount: Double,
        val isSortDESC: Boolean,
    ) : ReportPieChartUIState()
}
