/*
 * Builds the bar chart state for an amount type, a date range and a balance flag. It resolves the
 * bookkeep type the same way as the pie chart, then asks the repository for bar data over the
 * range. Each result becomes either null or a BarChartState. That state carries x-axis positions
 * and labels derived from the bar count and the RangeType. The signature matches a flatMapLatest
 * transform, so a new triple replaces the previous query.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Emits the bar chart state for the chosen amount type and date range. */
class ReportViewModelSpecialFlatMapLatest5(private val model: ReportViewModel, private val
    chartTypeState: StateFlow<ReportBarChartEnum>) : suspend
    FlowCollector<BarChartState?>.(value:
    Triple<Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean>) -> Unit {
  override suspend operator fun invoke(
    `$this$flatMapLatest`: FlowCollector<BarChartState?>,
    triple: Triple<Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean>) {
    val (pair, chartDateInfo, balance) = triple
    val (amountType, typeValue) = pair
    // Only the balance view takes the bookkeep type from the pair
    val bkType = when(amountType) {
      AmountType.Balance -> typeValue
      else -> amountType.bookkeepType
    }
    return `$this$flatMapLatest`.emitAll(
        flow =
            model.repository.getReportBarChartResourceFlow(
                    bookkeepType = bkType.type,
                    start = chartDateInfo.startDate.toEpochSecond(),
                    end = chartDateInfo.endDate.toEpochSecond(),
                    isBalance = balance
                )
                .flatMapLatest(
                    transform =
                        ({
                          // The list is copied into a MutableList so that later slicing works on
                          // this local copy.
                          val barData: MutableList<BarData>? = it.toMutableList()
                          // A null or empty list emits a single null state instead of a chart.
                          if (barData.isNullOrEmpty()) {
                            flowOf(null)
                          } else {
                            // There are barData.size - 1 positions. For example, 3 bars give 2
                            // positions: 0 and 1 for Month, or 0 and 0.5 for every other range
                            // type.
                            val xAxisBottomPos = MutableList(barData.size - 1) { index ->
                              when (chartDateInfo.type) {
                                RangeType.Month -> index.toFloat()
                                else -> ((index.toFloat()) / 2f)
                              }
                            }
                            // The when has no else branch, so Month, Half and Custom cover every
                            // RangeType. Month and Custom labels count up from 1. Half labels
                            // index 0 and 1 as the first and second half, and any later index gets
                            // the unknown label.
                            val xAxisBottomStr = MutableList(barData.size - 1) { index ->
                              when (chartDateInfo.type) {
                                RangeType.Month -> (index + 1).toString()
                                RangeType.Half ->
                                    when (index) {
                                      0 -> "上半年"
                                      1 -> "下半年"
                                      else -> "未知"
                                    }
                                RangeType.Custom -> (index + 1).toString()
                              }
                            }

                            flowOf(
                                BarChartState(
                                    data =
                                        when (chartDateInfo.type) {
                                          // For Custom the last bar is dropped, so the data has
                                          // the same length as the n - 1 labels. Month and Half
                                          // pass all n bars as a copy.
                                          RangeType.Custom ->
                                              barData.subList(0, barData.size - 1)
                                          else -> barData.toMutableList()
                                        },
                                    originalData = chartTypeState.value,
                                    xAxisBottomPos = xAxisBottomPos,
                                    xAxisBottomStr = xAxisBottomStr,
                                    amountType = amountType,
                                    rangeType = chartDateInfo.type))
                          }
                        })))
      }
}
