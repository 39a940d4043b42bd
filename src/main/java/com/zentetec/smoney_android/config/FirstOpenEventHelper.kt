/*
 * Sends three one-time analytics events about bookkeeping activity in the first days after the
 * app's first open. Each sender reads a FirstOpenEventLog stored as JSON in preferences and checks
 * a time window and its own sent flag. It then sends the event, sets the flag and saves the log
 * back, so later calls skip that event. Nothing is sent until a log has been saved.
 */
package com.zentetec.smoney_android.config

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.zentetec.smoney_android.database.expense.BookkeepDao
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FirstOpenEventHelper {
    val TAG: String = FirstOpenEventHelper::class.java.simpleName

    private fun getDayFirstSeconds(calendar: Calendar): Long {
        return CalendarHelper.getCalenderYMD000Seconds(calendar)
    }

    /**
     * Works on a clone so the caller's Calendar is unchanged. It moves the copy to the last
     * millisecond of the same day (23:59:59.999) and returns epoch seconds, dropping the
     * milliseconds.
     */
    private fun getDayLastSeconds(calendar: Calendar): Long {
        val c = calendar.clone() as Calendar
        c[Calendar.HOUR_OF_DAY] = c.getActualMaximum(Calendar.HOUR_OF_DAY)
        c[Calendar.MINUTE] = c.getActualMaximum(Calendar.MINUTE)
        c[Calendar.SECOND] = c.getActualMaximum(Calendar.SECOND)
        c[Calendar.MILLISECOND] = c.getActualMaximum(Calendar.MILLISECOND)
        return c.timeInMillis / 1000
    }

    /**
     * True when the two instants are less than betweenDays times 24 hours apart, in either order;
     * e.g. with 1, a 30-hour gap (108,000,000 ms) is not below 86,400,000, so it is false.
     */
    private fun isBetweenDays(betweenDays: Int, firstCalendar: Calendar, secCalendar: Calendar): Boolean {
        val timeBetween = Math.abs(secCalendar.timeInMillis - firstCalendar.timeInMillis)
        return (timeBetween < betweenDays * 86400000)
    }

    /**
     * Returns null when nothing is stored under "firstOpenData", which makes every sender below
     * return early.
     */
    fun readFirstOpenPref(): FirstOpenEventLog? {
        val stringSetOrNull = Utils.getStringSetOrNull("firstOpenData")
        if (null != stringSetOrNull) {
            return Gson().fromJson(stringSetOrNull, FirstOpenEventLog::class.java)
        }
        return null
    }

    fun saveFirstOpenPref(firstOpenEventLog: FirstOpenEventLog) {
        val gson = Gson()
        val sessionJson = gson.toJson(firstOpenEventLog)
        Utils.setStringSet("firstOpenData", sessionJson)
    }

    /**
     * Checks the five calendar days after the first-open day, not that day itself, querying each
     * whole day's records on the IO dispatcher.
     */
    suspend fun sendAddRecordEverydayInFiveDayEvent(context: Context, bookkeepDao: BookkeepDao) {
        val firstOpenEventLog = readFirstOpenPref() ?: return
        if (firstOpenEventLog.isAddRecordEveryDayInFiveDayEventSend) {
            return
        }

        var hasRecord = false
        withContext(Dispatchers.IO) {
            for (index in 1..5) {
                val nextDayCalendar = firstOpenEventLog.firstOpenTime.clone() as Calendar
                nextDayCalendar.add(Calendar.DAY_OF_MONTH, index)
                val nextDayStartTime = getDayFirstSeconds(nextDayCalendar)
                if (Constants.DEBUG) Log.e(TAG, "nextDay startTime: ${CalendarHelper.getCalendarYMDHMS(nextDayStartTime)}")
                val nextDayEndTime = getDayLastSeconds(nextDayCalendar)
                if (Constants.DEBUG) Log.e(TAG, "nextDay endTime: ${CalendarHelper.getCalendarYMDHMS(nextDayEndTime)}")

                val list = bookkeepDao.findAllByBookTime(nextDayStartTime, nextDayEndTime)
                if (Constants.DEBUG) Log.e(TAG, "nextDay list size: ${list.size}")
                // A day without records ends the lambda early and leaves hasRecord false, so
                // nothing is sent and the flag stays unset for a later call.
                if (list.isNullOrEmpty()) {
                    return@withContext
                }
            }
            // Reached only when all five days had at least one record.
            hasRecord = true
        }

        if (!hasRecord) return

        AnalyticsHelper.sendEventLog(context, "點擊新增_時間", "五天內每天記一筆")

        firstOpenEventLog.isAddRecordEveryDayInFiveDayEventSend = true
        saveFirstOpenPref(firstOpenEventLog)
    }

    /**
     * bookkeepCount is taken as given. Only the time since first open is checked, as 5 × 24 hours
     * from firstOpenTime.
     */
    fun sendAtLeastFiveRecordInFiveDayEvent(context: Context, bookkeepCount: Int) {
        if (bookkeepCount < 5) {
            return
        }
        val firstOpenEventLog = readFirstOpenPref() ?: return
        if (isBetweenDays(5, firstOpenEventLog.firstOpenTime, Calendar.getInstance()) &&
                !firstOpenEventLog.isAtLeastFiveRecordsInFiveDayEventSend) {
            AnalyticsHelper.sendEventLog(context, "點擊新增_時間", "五天內至少記五筆")
            firstOpenEventLog.isAtLeastFiveRecordsInFiveDayEventSend = true
            saveFirstOpenPref(firstOpenEventLog)
        }
    }

    /**
     * The window is 24 hours from firstOpenTime, not the calendar day.
     */
    fun sendAtLeastOneRecordInOneDayEvent(context: Context) {
        val firstOpenEventLog = readFirstOpenPref() ?: return
        if (isBetweenDays(1, firstOpenEventLog.firstOpenTime, Calendar.getInstance()) &&
            !firstOpenEventLog.isAtLeastOneRecordInOneDayEventSend) {
            AnalyticsHelper.sendEventLog(context, "點擊新增_時間", "一天內至少記一筆")
            firstOpenEventLog.isAtLeastOneRecordInOneDayEventSend = true
            saveFirstOpenPref(firstOpenEventLog)
        }
    }
}
