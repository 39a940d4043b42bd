/*
 * Turns a detail selection (emoji, colour, items, balance flag and total) into a shown
 * bottom-sheet state. The items are grouped by local day. Each day is keyed by its date together
 * with a signed sum. Each item gets its percent of the overall total. Every emission receives a
 * fresh random id.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups the detail items by day, keys each day with its signed total (expenses negative)
 * and sets each item's percent of the overall total.
 */
class ReportViewModelSpecialMap10Collector(private val collector:
    FlowCollector<ReportDetailBottomSheetUIState.Shown>, private val model: ReportViewModel) :
    FlowCollector<Quintuple<String?, String?, List<ReportDetailItemResource>, Boolean, Number>> {
  override suspend fun emit(value: Quintuple<String?, String?, List<ReportDetailItemResource>,
      Boolean, Number>) {
    val (emoji, colorResName, listResource, balance, totalAmount) = value
    // The Number total is widened to Double once, so the percent calls all divide by the same
    // value.
    val floatTotalAmount = totalAmount.toDouble()
    // Days are cut at midnight in the system default zone, so an item booked at 23:30 local time
    // and one at 00:10 the next day fall into different groups.
    return collector.emit(listResource
        .groupBy { it: ReportDetailItemResource ->
          it.bookDate.let { value: Long ->
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(value),
                ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
          }
        }
        .mapKeys { (date, list) -> (date to list.sumOf { it: ReportDetailItemResource ->
          when(it.type) {
            // Expenses count negatively in the day's key. For example, an income of 100 and an
            // expense of 30 give a key sum of 70. The percent below still uses the item's unsigned
            // amount.
            BookkeepTypeValue.EXPENSE.type -> -it.amount
            else -> it.amount
          }
        }) }
        .mapValues { (_, list) ->
          list.map { it: ReportDetailItemResource ->
            it.copy(percent = model.percent(
                amount = it.amount,
                total = floatTotalAmount,
            ))
          }
        }
        .run {
          // A new UUID is used for each emission, so two emissions with equal content still
          // differ.
          ReportDetailBottomSheetUIState.Shown(
              id = UUID.randomUUID(),
              resources = this,
              emoji = emoji,
              colorResName = colorResName,
              isBalance = balance,
          )
        })
  }
}
