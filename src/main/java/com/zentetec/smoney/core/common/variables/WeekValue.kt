package com.zentetec.smoney.core.common.variables

import java.time.DayOfWeek

/**
 * [dayOfWeek] : mapping day-of-week
 */
enum class WeekValue(val id: Int, val dayOfWeek: DayOfWeek) {
    Monday(1, DayOfWeek.MONDAY),
    Tuesday(2, DayOfWeek.TUESDAY),
    Wednesday(3, DayOfWeek.WEDNESDAY),
    Thursday(4, DayOfWeek.THURSDAY),
    Friday(5, DayOfWeek.FRIDAY),
    Saturday(6, DayOfWeek.SATURDAY),
    Sunday(7, DayOfWeek.SUNDAY);
}

fun DayOfWeek.asWeekValue(): WeekValue {
    // Every DayOfWeek has an entry, so the !! cannot fail. The map is rebuilt on each call.
    return WeekValue.values().associateBy { it.dayOfWeek }[this]!!
}
