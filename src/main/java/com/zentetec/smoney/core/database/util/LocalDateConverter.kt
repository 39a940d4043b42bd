/*
 * Lets Room store a LocalDate as year and month text in the form "yyyy,M" and rebuild it. The day
 * is never written, so every read gives the first of that month.
 */
package com.zentetec.smoney.core.database.util

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

class LocalDateConverter {

    @TypeConverter
    fun localDateToString(localDate: LocalDate): String =
        DateTimeFormatter.ofPattern("yyyy,M").format(localDate)

    /**
     * Day 1 is filled in because the text has no day. Malformed text throws DateTimeParseException
     * instead of returning a default.
     */
    @TypeConverter
    fun stringToLocalDate(string: String): LocalDate =
        LocalDate.from(
            DateTimeFormatterBuilder()
                .appendPattern("yyyy,M")
                .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                .toFormatter()
                .parse(string)
        )

}
