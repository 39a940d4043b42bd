/*
 * Room entity for a recurring income or expense entry, plus the logic that decides when it is
 * booked automatically. Times are stored as epoch seconds and exposed as Calendar views. Frequency
 * is stored as a FrequencyType ordinal. isNeedAutoBookKeep combines the disabled flag, the booking
 * limit and isMatchPeriodDay on the day after lastCheckDate. Its answer therefore only moves as
 * updateLastCheckTime and updateRealBookkeepTimes change the fields.
 */
package com.zentetec.smoney_android.database.regular_income

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.Converter
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.view.FrequencyType
import java.util.Calendar
import java.util.Locale

@Entity(
    tableName = "regular_income_expense"
)
@TypeConverters(Converter::class)
class RegularIncomeModel (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "regular_income_expense_id", typeAffinity = ColumnInfo.INTEGER)
    var primaryCateId: Int = 0,

    @ColumnInfo(name = "rie_secondary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var secondaryCateId: Int = 1,

    @ColumnInfo(name = "rie_period_day", typeAffinity = ColumnInfo.TEXT)
    var periodDay: List<Int> = listOf(),

    @ColumnInfo(name = "rie_frequency", typeAffinity = ColumnInfo.INTEGER)
    var frequency: Int = 0,  // 0: week, 1: month

    @ColumnInfo(name = "rie_expected_times", typeAffinity = ColumnInfo.INTEGER)
    var expectedBookkeepTimes: Int = 0,  // 0: no limits

    @ColumnInfo(name = "rie_real_times", typeAffinity = ColumnInfo.INTEGER)
    var realBookkeepTimes: Int = 0,

    @ColumnInfo(name = "rie_memo", typeAffinity = ColumnInfo.TEXT)
    var memo: String = "",

    @ColumnInfo(name = "rie_update_time", typeAffinity = ColumnInfo.INTEGER)
    var updateTime: Long = 0,

    @ColumnInfo(name = "rie_last_check_date", typeAffinity = ColumnInfo.INTEGER)
    var lastCheckDate: Long = 0,

    @ColumnInfo(name = "rie_amount", typeAffinity = ColumnInfo.REAL)
    var amount: Double = 0.0,

    @ColumnInfo(name = "rie_is_disable", typeAffinity = ColumnInfo.INTEGER)
    var isDisabled: Boolean = false,

    var rie_extra_string_0: String = "",

    var rie_extra_string_1: String = "",

    var rie_extra_string_2: String = "",

    var rie_extra_int_0: Int = 0,

    var rie_extra_int_1: Int = 0,

    var rie_extra_int_2: Int = 0,

    var rie_extra_real_0: Double = 0.0,

    var rie_extra_real_1: Double = 0.0,

    var rie_extra_real_2: Double = 0.0,
) {

    companion object {
        /**
         * Builds a new monthly entry on day 5 for a category, set both by id and by object; its
         * timestamps are left at 0.
         */
        fun default(secondaryCategoryModel: SecondaryCategoryModel): RegularIncomeModel {
            val model = RegularIncomeModel()
            model.secondaryCateId = secondaryCategoryModel.secondaryCateId
            model.frequencyType = FrequencyType.MONTH
            model.periodDay = listOf(5)
            model.secondaryCategoryModel = secondaryCategoryModel
            return model
        }
    }

    // @Ignore keeps this out of the table, so rows read back by Room have it null until it is
    // assigned.
    @Ignore
    var secondaryCategoryModel: SecondaryCategoryModel? = null

    val formatAmount: String
        get() = FormatterUtil.e.amountFormatter(amount, 3)

    // For MONTH, require throws IllegalArgumentException unless periodDay holds exactly one day.
    // For WEEK, the checks run in order: all seven days, then exactly 6 and 7, then exactly 1 to
    // 5. Any other set joins FrequencyType titles, each followed by a space.
    val formatPeriodDay: String
        get() = when (frequencyType) {
            FrequencyType.MONTH -> {
                require(periodDay.size == 1) { "Month can only choose one day.." }
                "每月${periodDay.first()}日"
            }
            FrequencyType.WEEK -> {
                when {
                    periodDay.size == 7 -> {
                        "每日"
                    }
                    periodDay.containsAll(listOf(6, 7)) && periodDay.size == 2 -> {
                        "週末"
                    }
                    periodDay.containsAll(listOf(1, 2, 3, 4, 5)) && periodDay.size == 5 -> {
                        "平日"
                    }
                    else -> {
                        var periodDayInText = ""
                        periodDay.forEach { periodDayInText += "${frequencyType.getFormatTitle(it)} " }
                        periodDayInText
                    }
                }
            }
        }

    // A stored frequency with no matching ordinal makes first throw NoSuchElementException; the
    // setter writes the ordinal, so existing rows depend on the enum's declaration order.
    var frequencyType: FrequencyType
        get() = FrequencyType.values().first { it.ordinal == this.frequency }
        set(value) {
            this.frequency = value.ordinal
        }

    val lastCheckDateCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInMillis = lastCheckDate * 1000
        }

    // The one day isNeedAutoBookKeep examines: a lastCheckDate at midnight of the 9th yields
    // midnight of the 10th, as a new Calendar each time.
    val needCheckedCalendar: Calendar
        get() {
            val calendar: Calendar = Calendar.getInstance(Locale.FRENCH)
            calendar.timeInMillis = lastCheckDateCalendar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            return calendar
        }

    val updateTimeCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInMillis = updateTime * 1000
        }


    // A lastCheckDate of 0 scales to 0 milliseconds and is treated as unset, so it throws instead
    // of being compared.
    val isLastCheckDateBeforeToday: Boolean
        get() = if (lastCheckDateCalendar.timeInMillis == 0L) {
            throw IllegalStateException("lastCheckDate has not been initialized..")
        } else {
            CalendarHelper.q.checkIsBeforeToday(lastCheckDateCalendar)
        }

    fun isMatchPeriodDay(cal: Calendar): Boolean {
        var matchPeriodDay = false
        when (frequencyType) {
            FrequencyType.WEEK -> {
                // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; subtracting one and folding 0 to 7
                // gives Monday 1 to Sunday 7, so Sunday goes 1 → 0 → 7.
                val n = cal.get(Calendar.DAY_OF_WEEK) - 1 // 以周日做为第一天
                val index = if (n == 0) 7 else n // 将每一周第一天设置为周一
                if (periodDay.contains(index)) {
                    matchPeriodDay = true
                }
            }
            // A day past the month's length fires on the month's last day: periodDay [31] on April
            // 30 gives 31 > 30, a match. This fallback reads periodDay[0], so it expects a
            // non-empty list.
            FrequencyType.MONTH -> {
                val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
                if (periodDay.contains(dayOfMonth)) {
                    matchPeriodDay = true
                } else if (CalendarHelper.q.checkIsLastDayOfMonth(cal)) {
                    // regular income day is 31, but this month is less than 31 days
                    if (periodDay[0] > dayOfMonth) {
                        matchPeriodDay = true
                    }
                }
            }
        }
        return matchPeriodDay
    }

    // Returns false when disabled, or when a nonzero expectedBookkeepTimes has been reached
    // (expected 3 with real 3). A value of 0 means no limit. Otherwise it returns true only if the
    // next unchecked day matches the period.
    val isNeedAutoBookKeep: Boolean
        // to do: what if add this regularIncome modle with tomorrow date..
        get() {
            if (isDisabled) return false
            if (expectedBookkeepTimes != 0) {
                if (expectedBookkeepTimes <= realBookkeepTimes) return false
            }
            val nextCheckCal: Calendar = needCheckedCalendar
            if (!isMatchPeriodDay(cal = nextCheckCal)) return false
            return true
        }

    // With no calendar, takes the helper's today value, already in seconds; a given calendar is
    // divided from milliseconds to seconds.
    fun updateLastCheckTime(cal: Calendar? = null) {

        if (cal == null) {
            lastCheckDate = CalendarHelper.q.getTodayYMD000Seconds()
        } else {
            lastCheckDate = cal.timeInMillis / 1000
        }
    }

    fun updateLastUpdateTime() {
        val c = Calendar.getInstance()
        updateTime = c.timeInMillis / 1000
    }

    fun updateRealBookkeepTimes() {
        realBookkeepTimes += 1
    }

    // Sets lastCheckDate to one day before the helper's today calendar, so needCheckedCalendar
    // lands back on that day and a new entry can match on its creation day.
    fun updateTimeForNewModel() {
        this.updateLastUpdateTime()
        val todayYMD000Calender = CalendarHelper.q.getTodayYMD000Calender()
        todayYMD000Calender.add(Calendar.DAY_OF_MONTH, -1)
        this.updateLastCheckTime(todayYMD000Calender)
    }

}
