/*
 * Splits the calendar into custom months that start on a chosen day and custom weeks that start on
 * a chosen weekday, each as a half-open date range. The findCustom functions build a range
 * anchored on the receiver. The findBelonged functions return that range if it holds the receiver,
 * otherwise rebuild it once from a date shifted back or forward.
 */
package com.zentetec.smoney.feature.widget.balance.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

sealed class CustomPeriod {
    abstract val endExclusiveRanges: Pair<LocalDate, LocalDate>

    /**
     * Start is inclusive and end exclusive, so a date equal to the end falls outside this period.
     */
    fun contains(localDate: LocalDate): Boolean {
        return localDate >= endExclusiveRanges.first && localDate < endExclusiveRanges.second
    }

    data class Month(
        val startOfMonth: Int,
        val belongedYearMonth: YearMonth,
        override val endExclusiveRanges: Pair<LocalDate, LocalDate>
    ) : CustomPeriod()

    data class Week(
        val startOfWeek: DayOfWeek,
        val belongedYear: Year,
        val belongedWeekOfYear: Int,
        override val endExclusiveRanges: Pair<LocalDate, LocalDate>
    ) : CustomPeriod()
}

/**
 * Example with start day 10: 2024-03-05 first gives 2024-03-10..2024-04-10. It lies before that
 * range, so the range is rebuilt from 2024-02-05 as 2024-02-10..2024-03-10.
 */
fun LocalDate.findBelongedCustomMonthRange(customStartOfMonth: Int): CustomPeriod.Month {
    var month = findCustomMonthRange(customStartOfMonth)

    // 1. 先拿到原本的 start / end
    val endExclusiveRanges = month.endExclusiveRanges

    // 2. 比较 this 和这个范围
    // this 在自定义的start到下个月的end之间
    if (this >= endExclusiveRanges.first && this < endExclusiveRanges.second) {
        return month
    }

    // this 比范围的开始早，往前一个月找
    if (this < endExclusiveRanges.first) {
        month = this.minusMonths(1).findCustomMonthRange(customStartOfMonth)
    } else {
        // this 比范围的结束晚，往后一个月找
        month = this.plusMonths(1).findCustomMonthRange(customStartOfMonth)
    }

    return month
}


fun LocalDate.findBelongedCustomWeekRange(customStartOfWeek: DayOfWeek): CustomPeriod.Week {
    var findCustomStartOfWeek = findCustomStartOfWeek(customStartOfWeek)

    val endExclusiveRanges = findCustomStartOfWeek.endExclusiveRanges

    if (this >= endExclusiveRanges.first && this < endExclusiveRanges.second) {
        return findCustomStartOfWeek
    }

    // this 比范围的开始早，往前一周找
    if (this < endExclusiveRanges.first) {
        findCustomStartOfWeek = this.minusWeeks(1).findCustomStartOfWeek(customStartOfWeek)
    } else {
        // this 比范围的结束晚，往后一个月找
        findCustomStartOfWeek = this.plusMonths(1).findCustomStartOfWeek(customStartOfWeek)
    }

    return findCustomStartOfWeek
}

fun LocalDate.findCustomMonthRange(
    customStartOfMonth: Int,
): CustomPeriod.Month {
    val ranges = when {
        // Days 28 and up clamp to month end, e.g. 2024-01-31..2024-02-29. The end reapplies
        // lastDayOfMonth because plusMonths from Feb 29 stops at Mar 29.
        customStartOfMonth >= 28 -> {
            val start = this.with(TemporalAdjusters.lastDayOfMonth())
            start to start.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth())
        }

        // Zero, negative values and 1 all mean calendar months.
        customStartOfMonth <= 1 -> {
            val start = this.with(TemporalAdjusters.firstDayOfMonth())
            start to start.plusMonths(1)
        }

        else -> {
            // Days 2 to 27 exist in every month, so plusMonths keeps the day, though the start may
            // fall after the receiver.
            val start = this.withDayOfMonth(customStartOfMonth)
            start to start.plusMonths(1)
        }
    }
    return CustomPeriod.Month(
        customStartOfMonth,
        YearMonth.of(ranges.first.year, ranges.first.month),
        ranges
    )
}

fun LocalDate.findCustomStartOfWeek(
    customStartOfWeek: DayOfWeek,
): CustomPeriod.Week {
    val weekFields = WeekFields.of(customStartOfWeek, 1)

    // Moves back to the first day, under these fields, of the week containing the receiver.
    val startDate = this.with(weekFields.dayOfWeek(), 1)
    val endDate = startDate.plusWeeks(1)

    val year = Year.of(startDate.year)
    // Both year and week number come from the start date, so a week crossing New Year is labelled
    // by the year it starts in.
    val weekNumber = startDate.get(weekFields.weekOfYear())

    return CustomPeriod.Week(customStartOfWeek, year, weekNumber, startDate to endDate)
}
