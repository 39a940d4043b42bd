/*
 * Sums all chart amounts, gives each item a rotating color and its share of that sum, then passes
 * the copies to a ReportViewModelChartFlow and forwards its emissions.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * 파이 차트 항목에 색상과 비율을 채운 뒤, 차트 유형 플로우에 따라 만든 플로우를 모두 내보냅니다.
 */
@Suppress("LongParameterList", "ModifierRequired")
internal suspend inline fun FlowCollector<Any?>.flatMapLatestChart(
    iterable: Iterable<ReportPieChartResource>,
    chartTypeState: StateFlow<ReportPieChartType>,
    lastIndex: Int,
    colorValues: List<CategoryPrimaryValue>,
    viewModel: ReportViewModel,
    amountType: AmountType,
    dateInfo: ReportDateInfo,
    isSortDesc: Boolean
) {
    // The total must be complete before the mapping starts, because every percent is computed
    // against it.
    var totalAmount = 0.0
    for (element in iterable) totalAmount += element.amount
    // Assign colors in rotation and calculate each item's percent
    var index = -1
    val newIterable = iterable.map {
        // Starting from -1 gives index 0 to the first item, so with lastIndex 2 five items get 0,
        // 1, 2, 0, 1, and colorValues needs at least lastIndex + 1 entries.
        index = if (index >= lastIndex) 0 else index + 1
        it.copy(
            colorResName = colorValues[index].colorResName,
            percent = viewModel.percent(it.amount, totalAmount)
        )
    }
    val chartFlow = ReportViewModelChartFlow(
        chartTypeState,
        amountType,
        dateInfo,
        newIterable,
        totalAmount,
        isSortDesc
    )
    // emitAll returns only after the chart flow completes.
    @Suppress("SafeCast")
    emitAll(chartFlow as Flow<Any?>)
}
