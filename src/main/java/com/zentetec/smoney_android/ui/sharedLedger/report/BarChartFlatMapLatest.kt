/*
 * Builds the bar chart data for the shared ledger report from one repository query over the
 * selected date range. The query carries the hidden ids and the sort order. The rows are grouped
 * by primary category name into a sorted map. Each key in that map holds the group's summed amount
 * and its percent of the overall total. Each value is the group's own rows, with their percents
 * taken against that same total. The map goes with the chart type state into
 * ChartTypeMappedBarFlow, and every value of that flow is forwarded to the given collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * 바 차트 데이터를 카테고리별로 묶어 조회하고 [ChartType] 상태와 함께 방출
 * */
internal class BarChartFlatMapLatest(
    private val viewModel: SharedLedgerReportViewModel,
    private val chartTypeState: StateFlow<ChartType>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        quadruple: Quadruple<
                Map<String, Boolean>?,
                Pair<AmountType, BookkeepTypeValue>,
                ReportDateInfo,
                Boolean
                >
    ) {
        val (
            dateSelectedCategoryMap,
            pair,
            dateInfo,
            sortDesc
        ) = quadruple

        // Only members mapped to false (hidden) are passed on as ids. A null map is sent as an
        // empty list.
        val categoryIds = dateSelectedCategoryMap?.filter { it.value.not() }?.keys?.toList()
        val (type, bookkeepType) = pair
        // For Balance, the second element of the pair decides which bookkeep type is queried; any
        // other amount type supplies its own through bookkeepType.
        val barCharType = if (type != AmountType.Balance) type.bookkeepType else bookkeepType

        // A failed query becomes an empty list, which leaves total at 0.0 and the mapped result
        // empty.
        val list = viewModel.sharedLedgerRepository
            .getBookkeepAsSharedLedgerReportBarChart(
                type = barCharType.type,
                startTimeInSec = dateInfo.startDate.toEpochSecond(),
                endTimeInSec = dateInfo.endDate.toEpochSecond(),
                invisibleUserIds = categoryIds ?: emptyList(),
                isAmountOrderDESC = sortDesc
            )
            .getOrNull() ?: emptyList()

        val total = list.fold(0.0 as Double) { acc, val1 -> acc + val1.amount }

        // Example: rows Food 10, Food 30 and Transport 60 give a total of 100 and two keys, Food
        // with amount 40 and Transport with 60. Each row's percent is taken against the 100, not
        // against its group.
        val mappedMap = list.groupBy {
            it.categoryPrimaryName
        }.map {
            val key = it.key
            val value = it.value
            // groupBy never builds an empty group, so first() always finds a row; the key's id and
            // color are taken from that first row.
            val first = value.first()
            val valueTotal = value.fold(0.0) { acc, val1 -> acc + val1.amount }

            BarChartKey(
                categoryPrimaryId = first.categoryPrimaryId,
                categoryPrimaryName = key,
                colorResName = first.colorResName,
                amount = valueTotal,
                percent = viewModel.percent(valueTotal, total)
            ) to value.map { it.copy(percent = viewModel.percent(it.amount, total)) }
        }.toMap().mapKeys {
            it.key
        }.toSortedMap { key, key2 ->
            if (sortDesc) {
                key2.categoryPrimaryName.compareTo(key.categoryPrimaryName)
            } else {
                key.categoryPrimaryName.compareTo(key2.categoryPrimaryName)
            }
        }

        // emitAll collects the combined flow and forwards each of its values, so this call only
        // returns once that flow completes or the collecting coroutine is cancelled.
        collector.emitAll(
            ChartTypeMappedBarFlow(
                chartType = chartTypeState,
                amountType = type,
                dateInfo = dateInfo,
                chartTarget = mappedMap,
                sortDesc = sortDesc
            )
        )
    }
}
