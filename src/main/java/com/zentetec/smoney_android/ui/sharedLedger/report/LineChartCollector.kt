/*
 * Bridges a quadruple of member visibility map, saved amount type pair, report date info and a
 * ready flag into a line-chart UI resource. It queries chart data from the view model's shared
 * ledger repository for the report range and forwards it, with the amount type, to the wrapped
 * collector. A failed query yields an empty chart rather than an error.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class LineChartCollector<T>(
    private val collector: FlowCollector<SharedLedgerReportLineChartUIResource>,
    private val viewModel: SharedLedgerReportViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val (
            closedMemberList,
            savedAmountType,
            rdi,
            isReady
        ) = value as Quadruple<Map<String, Boolean>?, Pair<AmountType, *>, ReportDateInfo, Boolean>

        // Only members mapped to false go out as closedMemberUserIds, and a null map becomes an
        // empty list.
        val closedMemberUserIds =
            closedMemberList?.filter {
                !it.value
            }?.keys?.toList()

        // Only the first half of the saved pair is used.
        val amountType = savedAmountType.first

        // Dates go in as epoch seconds, together with the selected date's zone offset in seconds
        // and the range type ordinal. Every range type other than Month sets rangeTypeIsDay.
        val bookkeepAsSharedLedgerReportLineChart =
            viewModel
            .sharedLedgerRepository
            .getBookkeepAsSharedLedgerReportLineChart(
                startDate = rdi.startDate.toEpochSecond(),
                endDate = rdi.endDate.toEpochSecond(),
                closedMemberUserIds = closedMemberUserIds ?: listOf(),
                isIncome = isReady,
                rangeTypeIsDay = rdi.type != RangeType.Month,
                offsetSeconds = rdi.selectDate.offset.totalSeconds,
                rangeTypeOrdinal = rdi.type.ordinal
            ).getOrElse {
                listOf()
            }

        collector
            .emit(
                SharedLedgerReportLineChartUIResource(
                    amountType = amountType,
                    chartType = ChartType.LineChart,
                    rdi = rdi,
                    lineChartData = bookkeepAsSharedLedgerReportLineChart,
                    isReady = isReady
                )
            )
    }
}
