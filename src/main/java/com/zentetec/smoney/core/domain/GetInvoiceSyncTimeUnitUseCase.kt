/*
 * Splits the span since the last invoice sync into consecutive windows of syncStep days, each with
 * "yyyy/MM/dd" start and end strings. The start is the first day of the month seven months back,
 * unless the last sync is newer; then it is the last sync time, but never later than
 * minimumInterval days before now, so recent days are always fetched again. Each unit carries its
 * end as epoch seconds for use as the next sync mark.
 */
package com.zentetec.smoney.core.domain

import androidx.annotation.IntRange
import com.zentetec.smoney.core.model.InvoiceSyncTimeUnit
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.koin.core.annotation.Factory

@Factory
class GetInvoiceSyncTimeUnitUseCase {
    val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    fun execute(lastSynTimeInSecond: Long, minimumInterval: Int = 30, @IntRange(1, 60) syncStep: Int = 30): List<InvoiceSyncTimeUnit> {
        val now = ZonedDateTime.now()
        // Never reach back further than the first day of the month seven months ago
        var timeCursor = now.minusMonths(7L).withDayOfMonth(1)

        // Example with minimumInterval 30: a sync 10 days ago starts the windows 30 days ago, a
        // sync 60 days ago starts them at that sync.
        if (lastSynTimeInSecond > timeCursor.toEpochSecond()) {
            val minimumTime = now.minusDays(minimumInterval.toLong())
            timeCursor = if (lastSynTimeInSecond <= minimumTime.toEpochSecond()) {
                ZonedDateTime.ofInstant(Instant.ofEpochSecond(lastSynTimeInSecond), ZoneId.systemDefault())
            } else minimumTime
        }

        return buildList {
            // A cursor not before now yields an empty list.
            while (now.isAfter(timeCursor)) {
                val end = timeCursor.plusDays(syncStep.toLong()).let {
                    if (it.isAfter(now)) now else it
                }
                add(
                        InvoiceSyncTimeUnit(
                                lastSynTimeInSecond = end.toEpochSecond(),
                                startTime = formatter.format(timeCursor),
                                endTime = formatter.format(end)
                        )
                )
                // The next unit starts on the day after this unit's end date
                timeCursor = timeCursor.plusDays(syncStep.toLong() + 1L)
            }
        }
    }
}
