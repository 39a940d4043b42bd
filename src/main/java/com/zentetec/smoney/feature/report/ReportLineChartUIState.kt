/*
 * Report line chart states: Loading holds nothing, while Shown holds the chart points, amount and
 * chart types, date info and sort order.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportLineChartResource

sealed class ReportLineChartUIState {

    object Loading : ReportLineChartUIState()

    data class Shown(
        val amountType: AmountType,
        val chartType: ChartType,
        val dateInfo: ReportDateInfo,
        val data: List<ReportLineChartResource>,
        val isSortDESC: Boolean
    ) : ReportLineChartUIState()
}
