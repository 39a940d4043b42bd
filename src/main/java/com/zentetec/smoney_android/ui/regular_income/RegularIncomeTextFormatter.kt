/*
 * Builds the localized schedule text for a RegularIncome record. Callers get the single shared
 * instance through getInstance, which stores the record, the language index and the FrequencyType
 * whose ordinal equals the record's frequency. getPeriodDay then reads that state to produce the
 * text. Because the instance is shared, each getInstance call overwrites the state that every
 * earlier caller sees, so getPeriodDay reflects the most recent configuration.
 */
package com.zentetec.smoney_android.ui.regular_income

import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalendarHelper

class RegularIncomeTextFormatter private constructor() {

    private lateinit var regularIncomeEntity: RegularIncome

    private lateinit var frequencyType: FrequencyType

    private var languageId = 0

    companion object {

        // Single shared instance, reconfigured on every getInstance call
        private val instance = RegularIncomeTextFormatter()

        fun getInstance(model: RegularIncome, languageId: Int): RegularIncomeTextFormatter {
            instance.apply {
                regularIncomeEntity = model
                this.languageId = languageId
                // first throws if no FrequencyType ordinal equals model.frequency.
                frequencyType = FrequencyType.values().first { it.ordinal == model.frequency }
            }
            return instance
        }
    }

    /**
     * languageId indexes the localized string arrays, and 1 also selects the English literals; any
     * other value uses the Chinese ones. The returns inside apply leave getPeriodDay directly with
     * a fixed phrase and skip the builder.
     */
    fun getPeriodDay(monthlyShowCount: Int = 3):String{
        val resource = MyApplication.instance.resources
        return StringBuilder().apply {
            when(frequencyType){
                FrequencyType.WEEK->{
                    if (regularIncomeEntity.periodDay.size == 7){
                        return resource.getStringArray(R.array.regular_income_schedule_time_everyday)[languageId]
                    }
                    // The weekends phrase applies only when the set is exactly days 6 and 7.
                    // Likewise, the weekdays phrase needs exactly days 1 through 5.
                    if (regularIncomeEntity.periodDay.containsAll(listOf(6,7))){
                        if (regularIncomeEntity.periodDay.size == 2){
                            return resource.getStringArray(R.array.regular_income_schedule_time_weekends)[languageId]
                        }
                    }
                    if (regularIncomeEntity.periodDay.containsAll(listOf(1,2,3,4,5))){
                        if (regularIncomeEntity.periodDay.size == 5){
                            return resource.getStringArray(R.array.regular_income_schedule_time_weekdays)[languageId]
                        }
                    }

                    if (languageId == 1) {
                        append("Weekly / ")
                    }

                    // Each day title is followed by a space, so this branch's result ends with a
                    // trailing space.
                    regularIncomeEntity.periodDay.forEach {
                        append(frequencyType.getFormatTitle(it, languageId) + " ")
                    }

                }
                FrequencyType.MONTH ->{
                    if (languageId == 1){
                        append("Monthly / ")
                        // Only the first monthlyShowCount days are shown, separated by spaces. For
                        // periodDay [1, 5, 10, 20] and the default of 3, three getEnDay texts are
                        // appended and then "...etc".
                        for ((index, i) in regularIncomeEntity.periodDay.withIndex()) {
                            if (index < monthlyShowCount){
                                append(CalendarHelper.getEnDay(i))
                            }else {
                                append("...etc")
                                break
                            }
                            if (index != regularIncomeEntity.periodDay.lastIndex && index < monthlyShowCount - 1){
                                append(" ")
                            }
                        }
                    }else{
                        append("每月")
                        // The same example gives "每月1日 5日 10日...等4天", where the suffix also states
                        // the total number of days.
                        for ((index, i) in regularIncomeEntity.periodDay.withIndex()) {
                            if (index < monthlyShowCount){
                                append(i)
                            }else{
                                append("...等")
                                append(regularIncomeEntity.periodDay.size)
                                append("天")
                                break
                            }
                            append("日")
                            if (index < regularIncomeEntity.periodDay.lastIndex && index < monthlyShowCount - 1){
                                append(" ")
                            }
                        }
                    }
                }

                FrequencyType.YEAR_DAY,FrequencyType.YEAR_MONTH->{
                    if (languageId == 1){
                        append("Annually / ")
                        // periodDay[0] is a 1-based month, hence the -1 index, and periodDay[1] is
                        // the day, so both entries must exist.
                        val monthList = resource.getStringArray(R.array.month_picker_en)
                        append(monthList[regularIncomeEntity.periodDay[0]-1])
                        append(CalendarHelper.getEnDay(regularIncomeEntity.periodDay[1]))
                    }else {
                        append("每年")
                        append(regularIncomeEntity.periodDay[0])
                        append("月")
                        append(regularIncomeEntity.periodDay[1])
                        append("日")
                    }
                }
            }
        }.toString()
    }


}
