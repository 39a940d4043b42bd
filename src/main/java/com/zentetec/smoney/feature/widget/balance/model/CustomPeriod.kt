package com.zentetec.smoney.feature.widget.balance.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth

sealed class CustomPeriod {
    /**
     * Half-open range: first is included and second is not, so a range from Jan 1 to Feb 1
     * contains Jan 31 but not Feb 1.
     */
    abstract val endExclusiveRanges: Pair<LocalDate, LocalDate>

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
