/*
 * Turns each incoming quadruple of selected category id, bookkeep type, bookkeep list and isNew
 * flag into a bottom-sheet UI resource. Entries are grouped by calendar day in the device's time
 * zone, and each day is keyed by the pair of that day and its net total. Every item then gets a
 * percent from the view model, measured against its day's absolute total. The result goes to the
 * wrapped collector with a new random uuid.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

class DetailBottomSheetCollector<T>(
    private val collector: FlowCollector<SharedLedgerReportDetailBottomSheetUIResource>,
    private val viewModel: SharedLedgerReportViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so the upstream must emit a Quadruple in exactly this order and
        // with these types.
        val (
            selectedCategoryId,
            type,
            bookkeepList,
            isNew
        ) = value as Quadruple<String?, String?, List<BookkeepAsSharedLedgerReportBottomSheet>, Boolean>
        val grouppingBookkeepList =
            bookkeepList.groupBy {
                // bookDate is in epoch seconds, and truncating to DAYS in the system zone puts
                // every entry of one local day under the same key, so 23:50 and 00:10 the next
                // morning land in separate groups.
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(it.bookDate),
                    ZoneId.systemDefault()
                ).truncatedTo(
                    ChronoUnit.DAYS
                )
            }

        // Key each day by its net total (expenses negative), then give every item its share of that total
        val finalGrouppingBookkeepList =
            grouppingBookkeepList.mapKeys { entry ->
                Pair(
                    entry.key,
                    entry.value.sumOf {
                        // For example, a day with an expense of 30 and an income of 10 nets to
                        // -20, so the total used below is 20.
                        if (it.type == BookkeepTypeValue.EXPENSE.type) -it.amount
                        else it.amount
                    }
                )
            }.mapValues { (key, list) ->
                val total = abs(key.second)
                // copy leaves the original items untouched and changes only percent.
                list.map { item ->
                    item.copy(percent = viewModel.percent(item.amount, total))
                }
            }

        collector.emit(
            SharedLedgerReportDetailBottomSheetUIResource(
                uuid = UUID.randomUUID(),
                bookkeepListData = finalGrouppingBookkeepList,
                selectedCategoryId = selectedCategoryId,
                bookkeepType = type,
                isNew = isNew
            )
        )
    }
}
