/*
 * Schedules the app's WorkManager notification jobs and opens the system notification settings.
 * The daily reminder is timed from the reminder hour and minute in the preferences injected
 * through Koin. The regular-income jobs come in a periodic form and a one-time form, both built by
 * RegularIncomeNotifyWork and told apart by a boolean input value under
 * oneTimeWorkRegularIncomeTag. Every enqueue uses a unique work name with a replacing policy, so
 * calling a startup method again replaces the pending job instead of adding another.
 */
package com.zentetec.smoney_android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney_android.notify.NotifyWork
import com.zentetec.smoney_android.notify.RegularIncomeNotifyWork
import java.time.Duration
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NotificationsUtil : KoinComponent {
    private val prefsRepository: PrefsRepository by inject()
    /**
     * Reads the current flow value on every access, so scheduling uses the latest saved reminder
     * time.
     */
    private val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value

    /**
     * Only the daily reminder job gets this tag, so cancelling by it leaves the regular-income
     * jobs untouched.
     */
    const val periodicWorkDebugTestTag = "PeriodicWork_Debug_test"
    const val appNameNotificationWorkName = "appName_notification_work"
    const val oneTimeWorkRegularIncomeTag = "OneTimeWork_RegularIncome"
    /**
     * This input data key carries the count to the one-time regular-income job.
     */
    const val regularBookkeepCountKey = "regularBookkeepCount"

    const val periodicWorkRegularIncomeTag = "PeriodicWork_RegularIncome"

    fun openPush(activity: Activity) {
        // On API 26 and above this opens the app's notification settings page. Older versions fall
        // back to PermissionUtil's settings screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            activity.startActivity(intent)
        } else {
            PermissionUtil.toPermissionSetting(activity)
        }
    }

    @Suppress("unused")
    fun cancelAllPeriodicNotifyWork(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(periodicWorkDebugTestTag)
    }

    fun startupPeriodicNotifyWork(context: Context) {
        val now = LocalTime.now()
        // 距離下一次提醒時間的分鐘數，已過今天的提醒時間則延到隔天
        val targetTime = LocalTime.of(prefsData.reminderHour, prefsData.reminderMinute)
        // Example: at 21:30 with a 09:00 target, the delay is -690 minutes, and adding 1440 gives
        // 750. toMinutes truncates toward zero, so a target passed by less than a minute gives 0
        // and the job runs now rather than the next day.
        var initialDelayMinutes = Duration.between(now, targetTime).toMinutes()
        if (initialDelayMinutes < 0) {
            initialDelayMinutes += 1.days.inWholeMinutes
        }
        val periodicWork = NotifyWork.startupPeriodicNotifyWork {
            setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES)
            addTag(periodicWorkDebugTestTag)
        }

        // CANCEL_AND_REENQUEUE drops any existing job under this name, so a changed reminder time
        // takes effect right away.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            appNameNotificationWorkName,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            periodicWork
        )
    }

    fun startupPeriodicRegularIncomeNotifyWork(context: Context) {
        // A value of false marks this as the periodic variant for the worker.
        val inputData = workDataOf(oneTimeWorkRegularIncomeTag to false)

        val periodicWork = RegularIncomeNotifyWork.startupPeriodicRegularIncomeNotifyWork(
            repeatInterval = 60
        ) {
            // The first run starts about ten seconds after enqueueing, and later runs follow
            // repeatInterval.
            setInitialDelay(10, TimeUnit.SECONDS)
            addTag(periodicWorkRegularIncomeTag)
            setInputData(inputData)
        }

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            periodicWorkRegularIncomeTag,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            periodicWork
        )
    }

    fun startupRegularIncomeNotifyWork(context: Context, regularBookkeepCount: Int) {
        // A value of true marks the one-time variant, and the count travels alongside it.
        val inputData = workDataOf(
            oneTimeWorkRegularIncomeTag to true,
            regularBookkeepCountKey to regularBookkeepCount
        )

        val regularlyIncomeWork = RegularIncomeNotifyWork.startupRegularIncomeNotifyWork {
            addTag(oneTimeWorkRegularIncomeTag)
            setInputData(inputData)
        }

        // REPLACE cancels any unfinished earlier one-time job, so only the latest count gets
        // delivered.
        WorkManager.getInstance(context).enqueueUniqueWork(
            oneTimeWorkRegularIncomeTag,
            ExistingWorkPolicy.REPLACE,
            regularlyIncomeWork
        )
    }
}
