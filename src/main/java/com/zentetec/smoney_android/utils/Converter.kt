/*
 * Room type converters that store a list of Ints as one comma-separated string, such as [3,15,7]
 * as "3,15,7", and read it back; an empty list and an empty string map to each other.
 */
package com.zentetec.smoney_android.utils

import androidx.room.TypeConverter

class Converter { //轉換器，用來對room無法存的資料型態做轉換


    // The Kotlin-ish way
    private val className = Converter::class.java.simpleName
    val TAG: String
        get() = className


    @TypeConverter
    fun intListToString(intList: List<Int>): String {
        if(intList.isEmpty()) return ""
        return intList.joinToString(prefix = "", postfix = "", separator = ",")
    }



    @TypeConverter
    fun stringToIntList(intList: String): List<Int> {

        var intList0 :List<Int>
        try {
            intList0 = if(intList.isEmpty()) emptyList()
                else
                intList.split(",")
                    .map { it.toInt() }

        }catch (e:IllegalArgumentException){
            // If any piece is not an integer, as in "1,a", the whole result is an empty list.
            intList0 = emptyList()
        }

        return intList0
    }

}
