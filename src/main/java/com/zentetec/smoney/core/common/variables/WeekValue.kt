/*
 * Pairs each weekday with its java.time DayOfWeek and an abbreviated-name string resource, with id
 * matching DayOfWeek.getValue(), Monday 1 through Sunday 7, and converts back from DayOfWeek.
 */
package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R
import java.time.DayOfWeek

/**
 * [dayOfWeek] : mapping day-of-week
 * [resId] : the abbreviated weekday name
 */
enum class WeekValue(val id: Int, val dayOfWeek: DayOfWeek, val resId: Int) {
    Monday(1, DayOfWeek.MONDAY, R.string.Mon),
    Tuesday(2, DayOfWeek.TUESDAY, R.string.Tue),
    Wednesday(3, DayOfWeek.WEDNESDAY, R.string.Wed),
    Thursday(4, DayOfWeek.THURSDAY, R.string.Thu),
    Friday(5, DayOfWeek.FRIDAY, R.string.Fri),
    Saturday(6, DayOfWeek.SATURDAY, R.string.Sat),
    Sunday(7, DayOfWeek.SUNDAY, R.string.Sun);
}

fun DayOfWeek.asWeekValue(): WeekValue {
    // Rebuilds the lookup map on every call; the !! cannot throw, since all seven DayOfWeek
    // constants are mapped.
    return WeekValue.values().associateBy { it.dayOfWeek }[this]!!
}
