/*
 * Recomputes the income and expense totals shown by balance widgets and writes them into each
 * widget's Glance state. Both execute variants first turn the current preferences into a month
 * start day and a week start day. They then run update inside updateData, which swaps the stored
 * BalanceWidgetData for a copy with fresh totals. Only after that do they call
 * BalanceWidget().update to redraw. Any exception is returned as a failed Result by runCatching.
 */
package com.zentetec.smoney.feature.widget.balance.usecase

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.feature.widget.balance.BalanceWidget
import com.zentetec.smoney.feature.widget.balance.model.BalanceTimeRange
import com.zentetec.smoney.feature.widget.balance.model.BalanceWidgetData
import com.zentetec.smoney.feature.widget.balance.model.findBelongedCustomMonthRange
import com.zentetec.smoney.feature.widget.balance.model.findBelongedCustomWeekRange
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime
import org.koin.core.annotation.Factory

@Factory
class UpdateBalanceWidgetDataUseCase(
    private val context: Context,
    private val prefsRepository: PrefsRepository,
    private val bookkeepRepository: BookkeepRepository,
) {

    /**
     * Builds a start-inclusive, end-exclusive LocalDateTime window for data.timeRange, converts
     * both ends to epoch seconds and asks the repository for totals; a failed query falls back to
     * 0.0 instead of failing the update.
     */
    private suspend fun update(
        data: BalanceWidgetData,
        startOfMonth: Int,
        startOfWeek: DayOfWeek,
    ): BalanceWidgetData {
        // A single offset, read now, is applied to both bounds, so a window that spans a
        // daylight-saving change uses the same offset at each end.
        val offset = ZonedDateTime.now().offset
        val today = LocalDate.now()

        val (start, end) = when (data.timeRange) {
            BalanceTimeRange.Day -> {
                today.atStartOfDay().let {
                    it to it.plusDays(1)
                }
            }

            BalanceTimeRange.Week -> {
                today.findBelongedCustomWeekRange(startOfWeek).endExclusiveRanges.let {
                    it.first.atStartOfDay() to it.second.atStartOfDay()
                }
            }

            BalanceTimeRange.Month -> {
                today.findBelongedCustomMonthRange(startOfMonth).endExclusiveRanges.let {
                    it.first.atStartOfDay() to it.second.atStartOfDay()
                }
            }

            BalanceTimeRange.Year -> {
                today.withDayOfYear(1).atStartOfDay().let {
                    it to it.plusYears(1)
                }
            }
        }
        val startTimestamp = start.toEpochSecond(offset)
        val endTimestamp = end.toEpochSecond(offset)
        return data.copy(
            income = bookkeepRepository.getIncomeAmount(
                startTimestamp,
                endTimestamp
            ).getOrDefault(0.0),
            expense = bookkeepRepository.getExpenseAmount(
                startTimestamp,
                endTimestamp
            ).getOrDefault(0.0),
        )
    }

    suspend fun execute(glanceId: GlanceId): Result<Unit> = runCatching {
        val prefs = prefsRepository.prefsFlow.value
        // The stored day is shifted up by one, so a stored 0 becomes day 1.
        val startOfMonth = prefs.startDayOfMonth + 1
        val startOfWeek = prefs.startDayOfWeek.let {
            // DayOfWeek.of accepts 1 to 7, with 7 being Sunday, so both 0 and 7 give Sunday; other
            // values throw and become a failed Result.
            if (it == 0) DayOfWeek.SUNDAY else DayOfWeek.of(it)
        }

        BalanceWidget().updateData(context = context, glanceId) {
            update(it, startOfMonth, startOfWeek)
        }
        // updateData only stores the new state; this call re-renders the widget from it.
        BalanceWidget().update(context, glanceId)
    }

    suspend fun execute(): Result<Unit> = runCatching {
        val prefs = prefsRepository.prefsFlow.value

        val startOfMonth = prefs.startDayOfMonth + 1
        val startOfWeek = prefs.startDayOfWeek.let {
            if (it == 0) DayOfWeek.SUNDAY else DayOfWeek.of(it)
        }

        // With no widgets placed the loop does nothing and succeeds; an exception for one widget
        // stops the remaining ones.
        GlanceAppWidgetManager(context)
            .getGlanceIds(BalanceWidget::class.java)
            .forEach { glanceId ->
                BalanceWidget().updateData(context = context, glanceId) {
                    update(it, startOfMonth, startOfWeek)
                }
                BalanceWidget().update(context, glanceId)
            }
    }
}
