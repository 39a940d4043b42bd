/*
 * Lets Room store a list of ints in one text column as comma-joined numbers and read it back, so
 * "1,2,3" turns into [1, 2, 3].
 */
package com.zentetec.smoney.core.database.util

import androidx.room.TypeConverter

class IntListConverter {
    @TypeConverter
    fun intListToString(intList: List<Int>): String =
        if (intList.isEmpty()) {
            ""
        } else {
            intList.joinToString(",")
        }

    @TypeConverter
    fun stringToIntList(intList: String): List<Int> {
        return try {
            if (intList.isEmpty()) {
                listOf()
            } else {
                // An element like "1,,3" or "1, 2" throws NumberFormatException, which is caught
                // below, so the whole list reads back empty.
                intList.split(",").map { it.toInt() }
            }
        } catch (e: IllegalArgumentException) {
            listOf()
        }
    }
}
