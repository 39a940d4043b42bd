/*
 * Builds the pie chart data for the shared ledger report by querying one bookkeep type within the
 * date range and leaving out the category ids marked false. Each row gets a color by cycling
 * through the expense or income category list, plus its percent of the summed amount. The flow
 * that pairs these rows and their total with the chart type state is then emitted through emitAll.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * 파이 차트 데이터를 조회하여 [ChartType] 상태와 함께 방출
 * */
internal class PieChartFlatMapLatest(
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

        // Ids whose value is false are sent as the excluded categories; a null map excludes none.
        val categoryIds = dateSelectedCategoryMap?.filter { it.value.not() }?.keys?.toList()
        val (type, bookkeepType) = pair
        val pieCharType = if (type != AmountType.Balance) type.getBookkeepType() else bookkeepType

        // The category list chosen here only supplies colors by position; it is not matched
        // against the categories of the returned rows.
        val categories = when (pieCharType) {
            BookkeepTypeValue.EXPENSE -> viewModel.expenseCategories
            BookkeepTypeValue.INCOME -> viewModel.incomeCategories
        }

        // The index wraps, so with three categories (lastIndex 2), rows take the colors at indices
        // 0, 1, 2, 0, 1 in the repository's order.
        val lastIndex = categories.lastIndex
        var i = -1

        val list = viewModel.sharedLedgerRepository
            .getBookkeepAsSharedLedgerReportPieChart(
                bkType = pieCharType.type,
                startDate = dateInfo.startDate.toEpochSecond(),
                endDate = dateInfo.endDate.toEpochSecond(),
                categoryIds = categoryIds ?: emptyList(),
                sortDesc = sortDesc
            )
            .getOrNull() ?: emptyList()

        // Sums every row; a failed query gives an empty list and a total of 0.0, and this total is
        // passed on with the rows.
        val total = list.fold(0.0 as Double) { acc, val1 -> acc + val1.amount }

        val mappedList = list.map {
            i = if (i >= lastIndex) 0 else i + 1

            it.copy(
                colorResName = categories[i].colorResName,
                percent = viewModel.percent(it.amount, total)
            )
        }

        collector.emitAll(
            ChartTypeMappedPieFlow(
                chartType = chartTypeState,
                amountType = type,
                dateInfo = dateInfo,
                chartTarget = mappedList,
                total = total,
                sortDesc = sortDesc
            )
        )
    }
}
