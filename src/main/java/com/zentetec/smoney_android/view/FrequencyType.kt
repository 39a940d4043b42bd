/*
 * Describes a weekly or monthly repetition: how many slots it offers (7 or 31), which slot starts
 * selected, whether picking uses a radio group, and each slot's title.
 */
package com.zentetec.smoney_android.view

enum class FrequencyType {

    WEEK, MONTH;

    fun getDefaultSelectedIndex(): Int =
        when (this) {
            WEEK -> 1
            MONTH -> 5
        }

    fun isRadioGroup(): Boolean =
        when (this) {
            WEEK -> false
            MONTH -> true
        }

    fun getFormatTitle(index: Int): String =
        when (this) {
            WEEK -> {
                // Indexes are 1-based, and anything outside 1..7 throws, whereas MONTH formats any
                // index it is given.
                when (index) {
                    1 -> "週一"
                    2 -> "週二"
                    3 -> "週三"
                    4 -> "週四"
                    5 -> "週五"
                    6 -> "週六"
                    7 -> "週日"
                    else -> throw IllegalStateException()
                }
            }
            MONTH -> "第 $index 天"
        }

    fun getSize(): Int =
        when (this) {
            WEEK -> 7
            MONTH -> 31
        }
}
