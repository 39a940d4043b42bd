package com.zentetec.smoney_android.ui.regular_income

import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalendarHelper

/**
 * Frequency of a recurring item; the ordinal is the stored frequency (YEAR_MONTH is the yearly
 * one, whose period days are the month then the day). size is the number of choosable days and
 * defaultSelectedIndex the 1-based day chosen when none is.
 */
enum class FrequencyType(val size: Int, val defaultSelectedIndex: Int, val isRadioGroup: Boolean) {
    WEEK(7, 1, false),
    MONTH(31, 5, false),
    YEAR_MONTH(12, 1, true),
    YEAR_DAY(31, 1, true);

    /**
     * index is 1-based; language 1 is English, 2 Simplified Chinese and the others Traditional.
     */
    fun getFormatTitle(index: Int, language: Int): String {
        val resources = MyApplication.instance.resources
        return when (this) {
            WEEK -> if (language == 1) resources.getStringArray(R.array.regular_week_values)[index - 1]
            else (if (language == 2) "周" else "週") + "一二三四五六日"[index - 1]
            MONTH, YEAR_DAY -> if (language == 1) CalendarHelper.getEnDay(index) else "${index}日"
            YEAR_MONTH -> if (language == 1) resources.getStringArray(R.array.month_picker_en)[index - 1] else "${index}月"
        }
    }
}
