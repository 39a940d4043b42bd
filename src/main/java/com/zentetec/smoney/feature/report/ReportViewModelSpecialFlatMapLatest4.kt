/*
 * Builds the pie chart state for an amount type, a date range and a balance flag. It first settles
 * the bookkeep type, and that type picks both the category list and the repository query. Every
 * list from the repository then becomes either null or one sorted PieChartState. The signature
 * matches a flatMapLatest transform, so a new triple replaces the previous query.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Emits the pie chart state for the chosen amount type and date range. */
class ReportViewModelSpecialFlatMapLatest4(private val model: ReportViewModel, private val
    chartTypeState: StateFlow<ReportPieChartEnum>) : suspend
    FlowCollector<PieChartState?>.(value:
    Triple<Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean>) -> Unit {
  override suspend operator fun invoke(
    `$this$flatMapLatest`: FlowCollector<PieChartState?>,
    triple: Triple<Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean>) {
    val (pair, chartDateInfo, balance) = triple
    val (amountType, typeValue) = pair
    // Only the balance view takes the bookkeep type from the pair
    val bkType = when(amountType) {
      AmountType.Balance -> typeValue
      else -> amountType.bookkeepType
    }
    // The when has no else branch, so EXPENSE and INCOME cover every BookkeepTypeValue; a new
    // value would stop this from compiling.
    val categories = when (bkType) {
      BookkeepTypeValue.EXPENSE -> model.expenseCategories
      BookkeepTypeValue.INCOME -> model.incomeCategories
    }
    // This is read once per triple, and it is -1 when the chosen category list is empty.
    val lastIndex = categories.lastIndex
    // The repository flow is keyed by the numeric type and the epoch-second bounds, so the
    // category list above and the query always use the same bookkeep type.
    return `$this$flatMapLatest`.emitAll(
        flow =
            model.repository.getReportPieChartResourceFlow(
                    bookkeepType = bkType.type,
                    start = chartDateInfo.startDate.toEpochSecond(),
                    end = chartDateInfo.endDate.toEpochSecond(),
                    isBalance = balance
                )
                .flatMapLatest(
                    transform =
                        ({ entryList:
                              List<
                                  Quintuple<
                                      Float,
                                      String,
                                      String,
                                      Double,
                                      Map<Long, List<ReportDetailItemResource>>>>? ->
                          if (entryList.isNullOrEmpty()) {
                            // A null or empty result emits a single null state rather than a chart
                            // with no slices.
                            flowOf(null)
                          } else {
                            // Entries are sorted ascending by their first Float, so the values
                            // 0.5, 0.2 and 0.3 become 0.2, 0.3 and 0.5. chartTypeState is only
                            // read here, so a change to it alone emits nothing new.
                            flowOf(
                                PieChartState(
                                    entries = entryList.sortedBy { (value) -> value },
                                    originalData = chartTypeState.value,
                                    amountType = amountType,
                                    rangeType = chartDateInfo.type,
                                    categories = categories,
                                    accounts = model.accounts,
                                    lastIndex = lastIndex,
                                    isBalance = balance))
                          }
                        })))
      }
}
