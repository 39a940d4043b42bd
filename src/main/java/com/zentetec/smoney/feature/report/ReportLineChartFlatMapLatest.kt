/*
 * Turns one list of bar chart resources into a bar chart state. Items are grouped by primary
 * category name, and each group gets a key holding its summed amount and its share of the overall
 * total. Groups are sorted by amount, with the category id breaking ties. The sorted map is
 * re-emitted for every chart type the state flow yields.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

private suspend inline fun FlowCollector<ReportBarChartUIState.Shown>.emitBarChartFor(
    viewModel: ReportViewModel,
    resources: List<ReportBarChartResource>,
    isSortDesc: Boolean,
    chartTypeState: StateFlow<ChartType>,
    amountType: AmountType,
    dateInfo: ReportDateInfo,
) = run {
    //统计总计
    val total = resources.sumOf { it.amount }
    //根据条形图类别归类
    resources.groupBy { it.categoryPrimaryName }
        .mapKeys {
            // groupBy never produces an empty group, so first() cannot throw. The first item
            // supplies the id and color for the whole group.
            val firstInfo = it.value.first()
            val amount = it.value.sumOf { source -> source.amount }
            // The key's percent is measured against the overall total, as is each item's percent
            // below. For example, with a total of 200 and a group summing to 50, the call is
            // percent(50, 200).
            ReportBarChartKey(
                firstInfo.categoryPrimaryId,
                it.key,
                firstInfo.colorResName,
                amount,
                viewModel.percent(amount, total)
            )
        }.mapValues { map ->
            map.value.map {
                //百分比是按照条形图比例设置
                it.copy(percent = viewModel.percent(it.amount, total))
            }
        }.toSortedMap(
            if (isSortDesc)
                compareByDescending<ReportBarChartKey> { it.amount }.thenByDescending { it.categoryPrimaryId }
            else
                compareBy<ReportBarChartKey> { it.amount }.thenBy { it.categoryPrimaryId }
        )
        .apply {
            // A StateFlow never completes, so this emitAll keeps suspending and re-emits the same
            // map on each chart type change.
            emitAll(
                chartTypeState.map { chartType ->
                    ReportBarChartUIState.Shown(
                        amountType, chartType, dateInfo, this@apply, isSortDesc
                    )
                }
            )
        }
}
