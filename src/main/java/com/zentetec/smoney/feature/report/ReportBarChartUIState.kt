/*
 * Models the bar chart report as loading or shown with amount type, chart type, date range,
 * grouped data and sort order.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.core.model.report.ReportBarChartResource

sealed class ReportBarChartUIState {
    object Loading : ReportBarChartUIState()
    /**
     * data maps each chart key to its list of chart resources.
     */
    data class Shown(
        val amountType: AmountType,
        val chartType: ChartType,
        val dateInfo: ReportDateInfo,
        val data: Map<ReportBarChartKey, List<ReportBarChartResource>>,
        val isSortDESC: Boolean,
    ) : ReportBarChartUIState()
}
