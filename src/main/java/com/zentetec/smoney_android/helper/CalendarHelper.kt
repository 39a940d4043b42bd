/*
 * Formats epoch times as date strings that depend on the chosen language, and computes day, week,
 * month and year boundaries, including custom periods that begin on a user-chosen day of the
 * month. Every formatter and custom-period method reads the language, start-of-month and
 * start-of-week settings from PrefsRepository's prefsFlow on each call, so a changed setting
 * applies to the next call without any refresh. Koin must be able to supply PrefsRepository before
 * the first such call, because the repository is injected lazily. Formatters accept either seconds
 * or milliseconds. The boundary methods work on clones, while setHMSToZero, setDHMSToZeroByCustom
 * and getCalenderYMD000Seconds change the Calendar passed in.
 */
package com.zentetec.smoney_android.helper

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.applandeo.materialcalendarview.builders.DatePickerBuilder
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney_android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Stateless apart from the injected repository; all time values come from a fresh
 * Calendar.getInstance() per call, so results follow the device's default time zone.
 */
object CalendarHelper : KoinComponent {
    /**
     * Callback for showCalendarDialog; it receives the picked date as epoch milliseconds, not
     * seconds.
     */
    interface CalendarDelegate {
        fun onSelected(date: Long)
    }

    /**
     * Numeric patterns are used by the Taiwan and China branches, the MMM/MMMM patterns by the
     * English branch, and the CJK patterns by the Chinese-locale branches.
     */
    const val YMD_PATTERN = "yyyy/MM/dd"
    const val YMD_HMS_MILLIS_PATTERN = "yyyy/MM/dd HH:mm:ss.SSS"

    const val YMD_WEEKDAY_PATTERN = "yyyy/MM/dd EEEE"

    const val MONTH_DAY_CJK_PATTERN = "M月dd日"

    const val YEAR_CJK_PATTERN = "yyyy年"

    const val MONTH_CJK_PATTERN = "M月"

    const val YEAR_MONTH_CJK_PATTERN = "yyyy年M月"

    const val YEAR_MONTH_PATTERN = "yyyy/MM"

    const val YMD_CJK_PATTERN = "yyyy年M月d日"

    /**
     * With Locale.ENGLISH this yields text such as "Fri, Mar 08, 2024".
     */
    const val WEEKDAY_MONTH_ABBR_PATTERN = "EEE, MMM dd, yyyy"

    const val MONTH_ABBR_DAY_YEAR_PATTERN = "MMM dd, yyyy"

    const val MONTH_ABBR_DAY_PATTERN = "MMM dd"

    const val MONTH_ABBR_PATTERN = "MMM"

    const val YEAR_ONLY_PATTERN = "yyyy"

    const val MONTH_NAME_YEAR_PATTERN = "MMMM yyyy"

    /**
     * Same string as MONTH_NAME_YEAR_PATTERN; the short year-month formatter uses it for its
     * English branch.
     */
    const val MONTH_NAME_YEAR_ALT_PATTERN = "MMMM yyyy"

    const val MONTH_ABBR_DAY_YEAR_ALT_PATTERN = "MMM dd, yyyy"

    /**
     * Resolved through Koin on first access, not when the object is created.
     */
    private val prefsRepository by inject<PrefsRepository>()

    /**
     * Returns a new Calendar set to the current moment on every access, so two reads can differ.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance()

    /**
     * Read fresh on each call: 0 and any unknown value select Locale.TAIWAN, 2 selects
     * Locale.CHINA, 1 selects English patterns.
     */
    private val language: Int
        get() = prefsRepository.prefsFlow.value.language

    private val TAG = CalendarHelper::class.java.simpleName

    // --  custom every month first day --------------------------------------------
    // 一個月份的自訂義起始日
    val firstDayOfMonth: Int
        get() = prefsRepository.prefsFlow.value.startDayOfMonth

    // 禮拜用的自訂義起始日
    val firstDayOfWeek: Int
        get() = prefsRepository.prefsFlow.value.startDayOfWeek

    /**
     * Integer division drops the milliseconds, so the value is truncated toward zero.
     */
    val todayTimeInSecs: Long
        get() = calendar.timeInMillis / 1000

    /** 取得現在 年/月/日 00:00:00 sec  */
    val todayYMD000Seconds: Long
        get() {
            val cal = Calendar.getInstance()
            cal.timeInMillis = System.currentTimeMillis()
            return setHMSToZero(cal).timeInMillis / 1000
        }

    /**
     * Public read-only access to the log tag used by the boundary methods.
     */
    val tAG: String
        get() = TAG

    /**
     * Short year-month label; March 2024 gives "2024/03" for Chinese languages and "March 2024"
     * for English.
     */
    fun getCalendarCustomShortYM(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        // Values below 10,000,000,000 are treated as seconds and scaled to milliseconds, so
        // 1700000000 becomes 1700000000000; larger values are used as milliseconds. Every
        // timestamp formatter below applies the same rule.
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YEAR_MONTH_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YEAR_MONTH_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_NAME_YEAR_ALT_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YEAR_MONTH_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Year-month label with CJK units, such as "2024年3月", or "March 2024" for English.
     */
    fun getCalendarCustomYM(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YEAR_MONTH_CJK_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YEAR_MONTH_CJK_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_NAME_YEAR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YEAR_MONTH_CJK_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Labels the custom accounting month that contains the timestamp, so a date before the custom
     * start day is labelled with the previous month.
     */
    fun getCalendarCustomYMCustom(timeInMillis: Long): String {
        // The stored setting is zero-based; adding one gives the day of the month on which a
        // custom month starts.
        val day = firstDayOfMonth + 1
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        // When the start day is 10, April 5 becomes March, giving "2024年3月". With a start day of
        // 29 the month is never stepped back, unlike getMonthByCustom, which has no such
        // exception.
        if (day != 29 && day > cal[Calendar.DAY_OF_MONTH]) {
            cal.add(Calendar.MONTH, -1)
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YEAR_MONTH_CJK_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YEAR_MONTH_CJK_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_NAME_YEAR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YEAR_MONTH_CJK_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Month only: "3月" for Chinese languages, "Mar" for English.
     */
    fun getCalendarM(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(MONTH_CJK_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(MONTH_CJK_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_ABBR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(MONTH_CJK_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Month and day: "3月08日" for Chinese languages, "Mar 08" for English.
     */
    fun getCalendarND(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(MONTH_DAY_CJK_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(MONTH_DAY_CJK_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_ABBR_DAY_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(MONTH_DAY_CJK_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Full date with CJK units, such as "2024年3月8日", or "Mar 08, 2024" for English.
     */
    fun getCalendarSearchYMD(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YMD_CJK_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YMD_CJK_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_ABBR_DAY_YEAR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YMD_CJK_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Year only: "2024年" for Chinese languages, "2024" for English.
     */
    fun getCalendarY(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YEAR_CJK_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YEAR_CJK_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(YEAR_ONLY_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YEAR_CJK_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Numeric "2024/03/08" for Chinese languages, "Mar 08, 2024" for English.
     */
    fun getCalendarYMD(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YMD_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YMD_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_ABBR_DAY_YEAR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YMD_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Same output as the timestamp overload, but formats the given Calendar's instant directly, so
     * no seconds-or-milliseconds check is needed.
     */
    fun getCalendarYMD(calendar: Calendar): String {
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YMD_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YMD_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(MONTH_ABBR_DAY_YEAR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YMD_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(calendar.time)
    }

    /**
     * Formats the current moment, not a passed date, with the caller's pattern in the default
     * locale; a malformed pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    fun getCalendarYMD(pattern: String): String {
        return SimpleDateFormat(pattern).format(calendar.time)
    }

    /**
     * Date plus full weekday name, such as "2024/03/08 星期五" under the Chinese locales, or "Fri,
     * Mar 08, 2024" for English.
     */
    fun getCalendarYMDE(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YMD_WEEKDAY_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YMD_WEEKDAY_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(WEEKDAY_MONTH_ABBR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YMD_WEEKDAY_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    /**
     * Calendar overload of the weekday formatter; it uses the same language-to-pattern mapping.
     */
    fun getCalendarYMDE(calendar: Calendar): String {
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YMD_WEEKDAY_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YMD_WEEKDAY_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(WEEKDAY_MONTH_ABBR_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YMD_WEEKDAY_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(calendar.time)
    }

    /**
     * Every branch uses the same millisecond-precision pattern, so the language setting only
     * changes the locale.
     */
    fun getCalendarYMDHMS(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        if (timeInMillis < 10000000000L) {
            cal.timeInMillis = timeInMillis * 1000
        } else {
            cal.timeInMillis = timeInMillis
        }
        val formatter: SimpleDateFormat
        when (language) {
            0 -> formatter =
                SimpleDateFormat(YMD_HMS_MILLIS_PATTERN, Locale.TAIWAN)
            2 -> formatter =
                SimpleDateFormat(YMD_HMS_MILLIS_PATTERN, Locale.CHINA)
            1 -> formatter =
                SimpleDateFormat(YMD_HMS_MILLIS_PATTERN, Locale.ENGLISH)
            else -> formatter = SimpleDateFormat(YMD_HMS_MILLIS_PATTERN, Locale.TAIWAN)
        }
        return formatter.format(cal.time)
    }

    fun getEnDay(num: Int): String {
        // English ordinal for a day of the month; any number outside 1 to 31, such as 0 or 32,
        // returns "1st".
        when (num) {
            1 -> return "1st"
            2 -> return "2nd"
            3 -> return "3rd"
            4 -> return "4th"
            5 -> return "5th"
            6 -> return "6th"
            7 -> return "7th"
            8 -> return "8th"
            9 -> return "9th"
            10 -> return "10th"
            11 -> return "11th"
            12 -> return "12th"
            13 -> return "13th"
            14 -> return "14th"
            15 -> return "15th"
            16 -> return "16th"
            17 -> return "17th"
            18 -> return "18th"
            19 -> return "19th"
            20 -> return "20th"
            21 -> return "21st"
            22 -> return "22nd"
            23 -> return "23rd"
            24 -> return "24th"
            25 -> return "25th"
            26 -> return "26th"
            27 -> return "27th"
            28 -> return "28th"
            29 -> return "29th"
            30 -> return "30th"
            31 -> return "31st"
            else -> return "1st"
        }
    }

    /**
     * Returns the zero-based month (0 = January) of the custom period that contains the date.
     */
    fun getMonthByCustom(calendar: Calendar): Int {
        val day = calendar[Calendar.DAY_OF_MONTH]
        var month = calendar[Calendar.MONTH]
        // With a start day of 10 (setting 9), March 5 (month 2) belongs to February, so 1 is
        // returned.
        if (firstDayOfMonth + 1 > day) {
            month = month - 1
        }
        // January dates before the start day give -1, which wraps to 11 (December of the previous
        // year); the year itself is not changed here.
        return if (month == -1) 11 else month
    }

    /**
     * Start of the custom month within the Calendar's own month and year, at 00:00:00.000; the
     * month is not stepped back for dates before the start day.
     */
    fun getCustomMonthFirst(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        val day = firstDayOfMonth + 1
        // A start day of 29 is mapped to the month's actual last day, so February yields the 28th
        // or 29th instead of rolling into March.
        if (day == 29) {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        } else {
            cal[Calendar.DAY_OF_MONTH] = day
        }
        // Setting each time field to its minimum gives midnight; for example, with start day 5,
        // March 20 becomes March 5 00:00:00.000.
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMinimum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMinimum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
        return cal
    }

    /**
     * End of the custom month that begins in the Calendar's month: the day before the next custom
     * start, at 23:59:59.999.
     */
    fun getCustomMonthLast(calendar: Calendar): Calendar {
        var cal = calendar.clone() as Calendar
        val day = firstDayOfMonth + 1
        // Moving to the month's last day and then adding one day lands on the 1st of the following
        // month, whatever length the current month has.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        cal.add(Calendar.DATE, 1)
        // From that next month the start day is set; with 29 the following month's last day is
        // used, as in getCustomMonthFirst.
        if (day == 29) {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        } else {
            cal[Calendar.DAY_OF_MONTH] = day
        }
        // Stepping back one day gives the period's last day; with start day 5, March 20 becomes
        // April 4, and with start day 1 it becomes March 31.
        cal.add(Calendar.DATE, -1)
        // Maximum time fields give 23:59:59.999, so the range includes the whole last day.
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMaximum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMaximum(Calendar.MILLISECOND)
        return cal
    }

    /**
     * Start of the custom year: January of the Calendar's year at the custom start day, at
     * midnight.
     */
    fun getCustomYearFirst(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        val day = firstDayOfMonth + 1
        // The month is set before the day so that the 29 case measures January's length, not that
        // of the input month.
        cal[Calendar.MONTH] = cal.getActualMinimum(Calendar.MONTH)
        if (day == 29) {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        } else {
            cal[Calendar.DAY_OF_MONTH] = day
        }
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMinimum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMinimum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
        return cal
    }

    /**
     * End of the custom year, counted from December of the Calendar's year.
     */
    fun getCustomYearLast(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        val day = firstDayOfMonth + 1
        cal[Calendar.MONTH] = cal.getActualMaximum(Calendar.MONTH)
        // The choice of case depends on the start day; a start day of 1 keeps the end of the year
        // on December 31.
        when (day) {
            1 -> {
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            // The month moves to January of the next year, then to its last day (the 31st), then
            // back one day, which gives January 30.
            29 -> {
                cal.add(Calendar.MONTH, 1)
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                cal.add(Calendar.DATE, -1)
            }
            else -> {
                // Otherwise the day before the start day in January of the next year; start day 5
                // gives January 4 of the following year.
                cal.add(Calendar.MONTH, 1)
                cal[Calendar.DAY_OF_MONTH] = day
                cal.add(Calendar.DATE, -1)
            }
        }
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMaximum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMaximum(Calendar.MILLISECOND)
        return cal
    }

    /**
     * First day of the Calendar's month at 00:00:00.000; the input is left untouched because a
     * clone is modified.
     */
    fun getMonthFirst(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMinimum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMinimum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
        // Used only for the debug log line below; it does not affect the returned Calendar.
        val df = SimpleDateFormat("yyy/MM/dd-hh-mm-ss.ssS")
        Log.d(tAG, "getMonthFirst: df: " + df.format(cal.timeInMillis))
        return cal
    }

    /**
     * Last day of the Calendar's month at 23:59:59.999, from the month's actual maximum, so
     * leap-year February ends on the 29th.
     */
    fun getMonthLast(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMaximum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMaximum(Calendar.MILLISECOND)
        val df = SimpleDateFormat("yyy/MM/dd-hh-mm-ss.ssS")
        Log.d(tAG, "getMonthLast: df: " + df.format(cal.timeInMillis))
        return cal
    }

    /**
     * Same date as the input with the time set to midnight; the input Calendar is not changed.
     */
    fun getTodayFirst(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMinimum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMinimum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
        val df = SimpleDateFormat("yyy/MM/dd-hh-mm-ss.ssS")
        Log.d(tAG, "getMonthFirst: df: " + df.format(cal.timeInMillis))
        return cal
    }

    /**
     * Start of the week that contains the date, at midnight, using the start-of-week setting.
     */
    fun getWeekFirst(calendar: Calendar): Calendar {
        var mFirstDayOfWeekCal: Int
        val cal = calendar.clone() as Calendar
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMinimum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMinimum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
        // Maps the stored setting to java.util.Calendar day constants (SUNDAY = 1 … SATURDAY = 7):
        // 0 gives Sunday, 2 to 6 give Tuesday to Saturday, and 1 or any other value gives Monday.
        when (firstDayOfWeek) {
            2 -> mFirstDayOfWeekCal = 3
            3 -> mFirstDayOfWeekCal = 4
            4 -> mFirstDayOfWeekCal = 5
            5 -> mFirstDayOfWeekCal = 6
            6 -> mFirstDayOfWeekCal = 7
            0 -> mFirstDayOfWeekCal = 1
            else -> mFirstDayOfWeekCal = 2
        }
        // Walks back one day at a time, at most six steps; with a Monday start, a Thursday goes
        // back three days, and a Monday stays where it is.
        while (cal[Calendar.DAY_OF_WEEK] != mFirstDayOfWeekCal) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }
        val df = SimpleDateFormat("yyy/MM/dd-hh-mm-ss.ssS")
        Log.d(tAG, "getMonthFirst: df: " + df.format(cal.timeInMillis))
        return cal
    }

    /**
     * January 1 of the Calendar's year at 00:00:00.000.
     */
    fun getYearFirst(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        cal[Calendar.MONTH] = cal.getActualMinimum(Calendar.MONTH)
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMinimum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMinimum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
        return cal
    }

    /**
     * December 31 of the Calendar's year at 23:59:59.999; the month is set first so that the day
     * maximum is December's.
     */
    fun getYearLast(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        cal[Calendar.MONTH] = cal.getActualMaximum(Calendar.MONTH)
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMaximum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMaximum(Calendar.MILLISECOND)
        return cal
    }

    /** 依自訂起始日調整月份，並設定日為1、時分秒都為零  */
    fun setDHMSToZeroByCustom(calendar: Calendar): Calendar {
        // Changes and returns the caller's Calendar, not a copy; a date before the custom start
        // day moves to the previous month.
        val day = firstDayOfMonth + 1
        if (day > calendar[Calendar.DAY_OF_MONTH]) {
            calendar.add(Calendar.MONTH, -1)
        }
        // The day is set to 1 after any month step, so the result is always the first day of a
        // calendar month at midnight.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /** 設定時分秒都為零 為該天開始的0時0分0秒  */
    fun setHMSToZero(calendar: Calendar): Calendar {
        // Changes the passed Calendar in place and returns that same instance for chaining.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /** 設定年月日都為原始 時分秒為0  */
    fun getCalenderYMD000Seconds(cal: Calendar): Long {
        // Because setHMSToZero is used, the caller's Calendar is also set back to midnight; the
        // result is whole seconds.
        return setHMSToZero(cal).timeInMillis / 1000
    }

    /** 判斷是否為該月份的最後一天 */
    fun checkIsLastDayOfMonth(cal: Calendar): Boolean {
        // Compares against the month's actual maximum, so February 29 counts as the last day in a
        // leap year.
        val cur = cal[Calendar.DAY_OF_MONTH]
        val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return cur == max
    }

    /** 檢查並取得該月的最後一天  */
    fun checkAndGetLastDayOfMonth(month: Int, day: Int): Int {
        val cal = Calendar.getInstance()
        // The month is one-based (1 = January) and is applied to the first day of the current
        // year's month. February's length therefore follows the current year.
        cal[Calendar.DAY_OF_MONTH] = 1
        // The day is set to 1 before the month changes, so a current day of 31 cannot roll a short
        // month forward.
        cal[Calendar.MONTH] = month - 1
        val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The day is clamped to the month's length; month 4 with day 31 gives 30, and days within
        // range are returned unchanged.
        return if (day > max) {
            max
        } else {
            day
        }
    }

    /** 設定時分秒都為零 為現在開始的0時0分0秒  */
    private val todayYMD000Calender: Calendar
        get() {
            // Built fresh on each read, so it always reflects today's date at the time of the
            // call.
            val cal = Calendar.getInstance()
            return setHMSToZero(cal)
        }

    /**
     * Any time during today, including midnight itself, returns false; only instants before
     * today's midnight return true.
     */
    fun checkIsBeforeToday(cal: Calendar): Boolean {
        return cal.timeInMillis < todayYMD000Calender.timeInMillis
    }

    /**
     * Counts custom months inclusively. For example, from November 2023 to February 2024:
     * November's year adds 13 - 11 = 2 months, and 2024 adds 2 more, for a total of 4. A year is
     * stepped back when its custom month wraps from January to December.
     */
    fun betweenCustomMonth(context: Context, startDate: Calendar, endDate: Calendar): Int {
        // The year is stepped back when the custom month wraps (for example, a January 5 date in
        // custom December), so that year and month describe the same period.
        var stY = startDate[Calendar.YEAR] - (if (getMonthByCustom(startDate) > startDate[Calendar.MONTH]) 1 else 0)
        val edY = endDate[Calendar.YEAR] - (if (getMonthByCustom(endDate) > endDate[Calendar.MONTH]) 1 else 0)
        // Converts to one-based months so that 13 - stM counts the months left in the start year,
        // including stM.
        var stM = getMonthByCustom(startDate) + 1
        val edM = getMonthByCustom(endDate) + 1
        var sum = 0
        // Within the same custom year the count is inclusive; months 3 to 5 give 3, and an end
        // before the start gives zero or less.
        if (stY == edY) {
            sum = edM - stM + 1
        } else {
            // The first pass adds the start year's remaining months, each full year in between
            // adds 12 (13 - 1), and the last pass adds edM.
            do {
                if (stY != edY) {
                    ++stY
                    sum += 13 - stM
                    stM = 1
                } else {
                    sum += edM
                    ++stY
                }
            } while (stY <= edY)
        }
        return sum
    }

    /** 判斷是否為同一天  */
    fun checkIsSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        val year1 = cal1[Calendar.YEAR]
        val mon1 = cal1[Calendar.MONTH]
        val day1 = cal1[Calendar.DAY_OF_MONTH]
        val year2 = cal2[Calendar.YEAR]
        val mon2 = cal2[Calendar.MONTH]
        val day2 = cal2[Calendar.DAY_OF_MONTH]
        return year1 == year2 && mon1 == mon2 && day1 == day2
    }

    fun betweenDays(stCal: Calendar, edCal: Calendar): Int {
        // Works on clones so that the callers' Calendars keep their time fields.
        val stClone = stCal.clone() as Calendar
        val edClone = edCal.clone() as Calendar
        var sum = 0
        stClone[Calendar.HOUR_OF_DAY] = 0
        stClone[Calendar.MINUTE] = 0
        stClone[Calendar.SECOND] = 0
        stClone[Calendar.MILLISECOND] = 0
        edClone[Calendar.HOUR_OF_DAY] = 0
        edClone[Calendar.MINUTE] = 0
        edClone[Calendar.SECOND] = 0
        edClone[Calendar.MILLISECOND] = 0
        // The difference of the two midnights is divided by 86,400,000 ms and rounded to the
        // nearest whole day. The result is positive when edCal falls after stCal and negative when
        // it falls before.
        val between = Math.round((edClone.timeInMillis - stClone.timeInMillis) / (1000.0 * 3600 * 24))
        // Rounding also absorbs a 23- or 25-hour day around a daylight-saving change; both loops
        // end with sum equal to the rounded difference, and equal days give 0.
        if (between > 0) {
            val time = between.toInt()
            for (i in 1..time) {
                stClone.timeInMillis
                sum++
            }
        } else if (between < 0) {
            val time = (between * -1).toInt()
            for (i in 1..time) {
                sum--
            }
        }
        return sum
    }

    /**
     * Opens a date picker that starts on selectDate, styled with app colors and the theme color
     * from ThemeHelper.
     */
    @SuppressLint("InflateParams")
    fun showCalendarDialog(context: Context, selectDate: Long, delegate: CalendarDelegate) {
        val cal = Calendar.getInstance()
        // selectDate is used as milliseconds as given, without the seconds check the formatters
        // apply.
        cal.timeInMillis = selectDate
        DatePickerBuilder(
            context,
            object : OnSelectDateListener {
                // Only the first Calendar of the selection list is passed to the delegate, as
                // epoch milliseconds.
                override fun onSelect(calendar: List<Calendar>) {
                    delegate.onSelected(calendar[0].timeInMillis)
                }
            },
        ).pickerType(1)
            .date(cal)
            .headerColor(R.color.color_dialog_date_pick_header)
            .headerLabelColor(R.color.color_dialog_date_pick_header_text)
            .dialogButtonsColor(R.color.color_dialog_ic)
            .selectionColor(ThemeHelper.getColorRes(context, 0))
            .selectionBackground(R.drawable.dialog_calendar_selection_bg)
            .selectionLabelColor(R.color.color_main_calendar_selection_text)
            .todayLabelColor(ThemeHelper.getColorRes(context, 0))
            .anotherMonthsDaysLabelsColor(R.color.color_main_calendar_another_month_days_text)
            .pagesColor(R.color.color_dialog_bg)
            .abbreviationsBarColor(R.color.color_dialog_bg)
            .abbreviationsLabelsColor(R.color.color_dialog_text)
            .daysLabelsColor(
                R.color.color_dialog_text,
            ).build().show()
    }
}
