/*
 * Builds the line chart state for a date range and a balance flag. The second half of the
 * amount-type pair is ignored. The repository returns one resource per period, and each resource
 * becomes an income series and an expense series. Axis positions and labels are computed to the
 * same length as that list.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportLineChartResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Emits the line chart state for the chosen date range. */
class ReportViewModelSpecialFlatMapLatest6(private val model: ReportViewModel) : suspend
    FlowCollector<LineChartState>.(value: Triple<Pair<AmountType,
    *>, ReportDateInfo, Boolean>) -> Unit {
  override suspend operator fun invoke(
    `$this$flatMapLatest`: FlowCollector<LineChartState>,
    triple: Triple<Pair<AmountType, *>, ReportDateInfo, Boolean>) {
    val (pair, chartDateInfo, balance) = triple
    // Only amountType is used, so the pair's second element can be of any type.
    val (amountType, _) = pair
    // isRange is true for Half and Custom. The zone offset comes from selectDate. The last
    // argument is the RangeType ordinal, so reordering the RangeType constants changes what the
    // repository receives.
    return `$this$flatMapLatest`.emitAll(
        flow =
            model.repository.getReportLineChartResourceFlow(
                    start = chartDateInfo.startDate.toEpochSecond(),
                    end = chartDateInfo.endDate.toEpochSecond(),
                    isBalance = balance,
                    isRange = chartDateInfo.type != RangeType.Month,
                    zoneOffsetTotalSeconds = chartDateInfo.selectDate.offset.totalSeconds,
                    chartDateInfo.type.ordinal
                )
                .map { lineChartResources: List<ReportLineChartResource> ->
                  val size= lineChartResources.size

                  // Month uses the plain index. Half and Custom use index/2 + 1, so indexes 0, 1,
                  // 2 and 3 map to 1, 1.5, 2 and 2.5.
                  val xAxisBottomPos= MutableList(size) { index: Int ->
                    when(chartDateInfo.type) {
                      RangeType.Month -> index.toFloat()
                      RangeType.Custom, RangeType.Half -> (
                          index.toFloat()
                          .div(2)
                          .plus(1)
                      )
                    }
                  }
                  // For Half and Custom, labels alternate by index parity: even indexes get the
                  // first-half label and odd indexes the second-half label.
                  val xAxisBottomStr= MutableList(size) { index: Int ->
                    when(chartDateInfo.type) {
                      RangeType.Month -> (index + 1).toString()
                      RangeType.Half, RangeType.Custom ->
                          when(index % 2 ) {
                            0 -> "上半年"
                            else -> "下半年"
                          }
                    }
                  }
                  // Each resource becomes a pair with the income series first and the expense
                  // series second. The expense series goes in through the incomeEntries parameter.
                  LineChartState(
                      data=lineChartResources.mapIndexed { index: Int, value: ReportLineChartResource ->
                        LineChartData(
                            incomeEntries=value.incomeEntries,
                            incomeTitle = "收入"
                        ) to LineChartData(
                            incomeEntries=value.expenseEntries,
                            incomeTitle = "支出"
                        )
                      },
                      xAxisBottomPos= xAxisBottomPos,
                      xAxisBottomStr= xAxisBottomStr,
                      amountType = amountType,
                      rangeType = chartDateInfo.type,
                  )
                })
  }
}
