/*
 * Computes the start and end instants of the month, week and year periods that contain a given
 * date, where periods begin on days the user sets in preferences rather than on calendar
 * boundaries. Both settings are read from the current preference value on every access, so a
 * change applies to the next computation. Each period has a pair version whose end is either the
 * start of the next period or one nanosecond before it, and a range version that asks for the
 * inclusive end. Every bound is truncated to midnight in the date's own zone.
 */
package com.zentetec.smoney.core.domain

import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import java.time.DayOfWeek
import java.time.Month
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import org.koin.core.annotation.Factory

/**
 * Use case for getting the month, week and year ranges of a given date.
 */
@Factory
class GetDateRangeUseCase(
    val prefsRepository: PrefsRepository,
) {
    private val startDayOfMonth: Int
        get() = prefsRepository.prefsFlow.value.startDayOfMonth

    private val startDayOfWeek: Int
        get() = prefsRepository.prefsFlow.value.startDayOfWeek

    /**
     * Below 28 the period starts the day after the setting, e.g. 24 gives the 25th, and the result
     * is at most 28, which every month has, so withDayOfMonth cannot fail. From 28 up it is the
     * last day of the date's own month, e.g. 30 in April.
     */
    private val ZonedDateTime.firstDayOfMonth: Int
        get() = if (isLastDayOfMonth) {
            this.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
        } else {
            startDayOfMonth + 1
        }

    private val isLastDayOfMonth: Boolean
        get() = startDayOfMonth >= 28

    fun getMonthRange(
        date: ZonedDateTime,
    ): ClosedRange<ZonedDateTime> {
        // The pair becomes a closed range. With an inclusive
        // end, the range holds no instant of the next period.
        return getMonthRange(date, true).let {
            it.first..it.second
        }
    }

    fun getMonthRange(
        date: ZonedDateTime,
        isInclusiveEndTime: Boolean,
    ): Pair<ZonedDateTime, ZonedDateTime> {
        val firstDayOfMonth = date.firstDayOfMonth
        // A date before its month's start day belongs to the period that began last month: with
        // the setting 24, March 10 gives February 25 to March 25.
        return if (firstDayOfMonth > date.dayOfMonth) {
            if (isLastDayOfMonth) {
                // In last-day mode, April 10 gives March 31 to April 30.
                val start = date.minusMonths(1L).with(TemporalAdjusters.lastDayOfMonth()).truncatedTo(
                    ChronoUnit.DAYS,
                )
                val end = date.with(TemporalAdjusters.lastDayOfMonth())
                    .truncatedTo(ChronoUnit.DAYS).let {
                        if (isInclusiveEndTime) {
                            it.minusNanos(1L)
                        } else {
                            it
                        }
                    }
                start to end
            } else {
                val start = date.withDayOfMonth(firstDayOfMonth)
                    .minusMonths(1L).truncatedTo(ChronoUnit.DAYS)
                val end = date.withDayOfMonth(firstDayOfMonth)
                    .truncatedTo(ChronoUnit.DAYS).let {
                        if (isInclusiveEndTime) {
                            it.minusNanos(1L)
                        } else {
                            it
                        }
                    }
                start to end
            }
        } else {
            val start = date.withDayOfMonth(firstDayOfMonth)
                .truncatedTo(ChronoUnit.DAYS)
            // plusMonths keeps the day number when it can, so April 30 would become May 30; in
            // last-day mode the end is moved to May 31.
            val end = date.withDayOfMonth(firstDayOfMonth)
                .plusMonths(1L)
                .let { if (isLastDayOfMonth) it.with(TemporalAdjusters.lastDayOfMonth()) else it }
                .truncatedTo(ChronoUnit.DAYS)
                .let {
                    if (isInclusiveEndTime) {
                        it.minusNanos(1L)
                    } else {
                        it
                    }
                }
            start to end
        }
    }

    fun getWeekRange(
        date: ZonedDateTime,
    ): ClosedRange<ZonedDateTime> {
        return getWeekRange(date, true).let {
            it.first..it.second
        }
    }

    fun getWeekRange(
        date: ZonedDateTime,
        isInclusiveEndTime: Boolean,
    ): Pair<ZonedDateTime, ZonedDateTime> {
        val firstDayOfWeek = startDayOfWeek.asFirstDayOfWeek()

        // DayOfWeek compares in ISO order, Monday first. A start day later in that order means the
        // week began in the previous ISO week: with Saturday as start, Wednesday is 3 days before
        // it, giving last Saturday to this Saturday. With Sunday as start, every other day lands
        // here.
        return if (firstDayOfWeek > date.dayOfWeek) {
            val deltaDays = firstDayOfWeek.value.toLong() - date.dayOfWeek.value

            val start = date.minusDays(7L - deltaDays).truncatedTo(ChronoUnit.DAYS)
            val end = date.plusDays(deltaDays).truncatedTo(ChronoUnit.DAYS).let {
                if (isInclusiveEndTime) {
                    it.minusNanos(1L)
                } else {
                    it
                }
            }
            start to end
        } else {
            // The start day is today or earlier: with Monday as start, Thursday is 3 days past it,
            // giving that Monday to the next Monday.
            val daysDelta = date.dayOfWeek.value.toLong() - firstDayOfWeek.value
            val start = date.minusDays(daysDelta).truncatedTo(ChronoUnit.DAYS)
            val end = date.plusDays(7L - daysDelta).truncatedTo(ChronoUnit.DAYS).let {
                if (isInclusiveEndTime) {
                    it.minusNanos(1L)
                } else {
                    it
                }
            }
            start to end
        }
    }

    fun getYearRange(
        date: ZonedDateTime,
    ): ClosedRange<ZonedDateTime> {
        return getYearRange(date, true).let {
            it.first..it.second
        }
    }

    fun getYearRange(
        date: ZonedDateTime,
        isInclusiveEndTime: Boolean,
    ): Pair<ZonedDateTime, ZonedDateTime> {
        val firstDayOfMonth = date.firstDayOfMonth
        // Only a January date before the start day falls in the year that began the previous
        // January.
        return if (firstDayOfMonth > date.dayOfMonth && date.month == Month.JANUARY) {
            val start = date.withDayOfMonth(firstDayOfMonth).withMonth(Month.JANUARY.value)
                .minusYears(1L).truncatedTo(ChronoUnit.DAYS)
            val end = date.withDayOfMonth(firstDayOfMonth).withMonth(Month.JANUARY.value)
                .truncatedTo(ChronoUnit.DAYS).let {
                    if (isInclusiveEndTime) {
                        it.minusNanos(1L)
                    } else {
                        it
                    }
                }
            start to end
        } else {
            // In last-day mode the day number taken from the date's own month, e.g. 30 from April,
            // is moved to January 31.
            val start = date.withDayOfMonth(firstDayOfMonth)
                .withMonth(Month.JANUARY.value)
                .let { if (isLastDayOfMonth) it.with(TemporalAdjusters.lastDayOfMonth()) else it }
                .truncatedTo(ChronoUnit.DAYS)
            val end = date.withDayOfMonth(firstDayOfMonth)
                .withMonth(Month.JANUARY.value)
                .let { if (isLastDayOfMonth) it.with(TemporalAdjusters.lastDayOfMonth()) else it }
                .plusYears(1L).truncatedTo(ChronoUnit.DAYS)
                .let {
                    if (isInclusiveEndTime) {
                        it.minusNanos(1L)
                    } else {
                        it
                    }
                }
            start to end
        }
    }

    /**
     * Maps 1 to 6 onto Monday to Saturday; any other value, including 0 and 7, gives Sunday.
     */
    private fun Int.asFirstDayOfWeek(): DayOfWeek {
        return when (this) {
            1 -> DayOfWeek.MONDAY
            2 -> DayOfWeek.TUESDAY
            3 -> DayOfWeek.WEDNESDAY
            4 -> DayOfWeek.THURSDAY
            5 -> DayOfWeek.FRIDAY
            6 -> DayOfWeek.SATURDAY
            else -> DayOfWeek.SUNDAY
        }
    }
}
