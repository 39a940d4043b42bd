/*
 * Posts at most one bookkeeping reminder per calendar day, when a run of this worker falls within
 * five minutes of the user's chosen reminder time. Koin builds the worker with the preferences
 * repository and the Notifier. doWork reads the current preferences and, after a reminder is due,
 * records the time so later runs that day skip it. startupPeriodicNotifyWork builds the daily
 * periodic request and lets callers add settings through the builder block.
 */
package com.zentetec.smoney_android.notify

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.notifications.Notifier
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import org.koin.android.annotation.KoinWorker

@KoinWorker
open class NotifyWork(
    val context: Context,
    params: WorkerParameters,
    private val prefsRepository: PrefsRepository,
    private val notifier: Notifier
) : CoroutineWorker(context, params) {

    private val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value

    override suspend fun doWork(): Result {
        val remindBookkeepHour = prefsData.reminderHour
        val remindBookkeepMinute = prefsData.reminderMinute
        val nowTime = ZonedDateTime.now()
        // withHour and withMinute keep today's date and the current seconds, so the duration is a
        // whole number of minutes. A reminder time already past today gives a negative value.
        val remindTime = nowTime
            .withHour(remindBookkeepHour)
            .withMinute(remindBookkeepMinute)
        val duration = Duration.between(nowTime, remindTime)
        // Converts the stored post time into the system zone and compares dates only. A stored 0
        // falls in 1970 and never matches today.
        val hasRemindBeenPosted = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(prefsData.lastRemindBookkeepTimeInSec),
            ZoneId.systemDefault()
        ).toLocalDate().isEqual(nowTime.toLocalDate())
        val durationInMinutes = duration.toMinutes()
        // toMinutes truncates, so the accepted range is -5 to 5. For a 21:00 reminder, a run at
        // 20:57 gives 3 and posts, while a run at 21:06 gives -6 and does not.
        if ((-reminderWindowMinutes <= durationInMinutes && durationInMinutes < reminderWindowMinutes + 1) && !hasRemindBeenPosted) {
            // The time is stored before posting, so a failure while posting still counts as
            // today's reminder.
            prefsRepository.updateLastRemindBookkeepTimeInSec(
                lastRemindBookkeepTimeInSec = nowTime.toEpochSecond()
            )
            notifier.postRemindBookkeepNotification()
        }
        // Success is returned whether or not a reminder was due, so WorkManager does not retry
        // this run.
        return Result.success()
    }

    companion object {
        const val reminderWindowMinutes: Long = 5

        fun startupPeriodicNotifyWork(
            block: PeriodicWorkRequest.Builder.() -> Unit
        ): PeriodicWorkRequest {
            return PeriodicWorkRequest.Builder(
                workerClass = NotifyWork::class.java,
                repeatInterval = 1,
                repeatIntervalTimeUnit = TimeUnit.DAYS
            )
                .apply(block).build()
        }
    }
}
