/*
 * Posts regular-bookkeeping notifications from a WorkManager worker. doWork splits on an input
 * flag: a one-time request posts a notification for the count in its input, while a periodic
 * request acts only near 09:00, asking AutoBookKeepUseCase to check auto-bookkeeping, then reading
 * and resetting the times counter it holds. The companion functions only build requests; enqueuing
 * them is up to the caller.
 */
package com.zentetec.smoney_android.notify

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.zentetec.smoney.core.notifications.Notifier
import com.zentetec.smoney_android.domain.AutoBookKeepUseCase
import org.koin.android.annotation.KoinWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * RegularIncome通知排程
 *
 * 兩種類型：
 * 1. 一次性work: 依傳入條件立即處理
 * 2. 週期性work: 判斷當前時間是否在早上9點前後15分鐘
 *
 */
@KoinWorker
class RegularIncomeNotifyWork(
    context: Context,
    params: WorkerParameters,
    private val autoBookKeepUseCase: AutoBookKeepUseCase,
    private val notifier: Notifier,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val isOneTimeWork =
            inputData.getBoolean("OneTimeWork_RegularIncome", false)
        // Defaults to 1, so a one-time request without this key still posts a notification for one
        // entry.
        val repeatTimes =
            inputData.getInt("regularBookkeepCount", 1)

        if (isOneTimeWork) {
            // 1.一次性work: 立即處理
            notifier.postRegularBookkeepNotification(repeatTimes)
            return Result.success()
        } else {
            // 2.週期性work: 判斷觸發時間是否在早上9點前後15分鐘
            // 計算當前時間與早上9點的時間差
            val currentCalendar = Calendar.getInstance()
            // Only hour and minute are replaced, so today's 09:00 keeps the current seconds and
            // milliseconds and the difference is in effect whole minutes; a run just after
            // midnight is measured against the same day's 09:00, not the next.
            val nineAmCalendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
            }
            val timeDifference = currentCalendar.timeInMillis - nineAmCalendar.timeInMillis

            // The window is under 900,000 ms either way: 08:50 gives -600,000 and runs, 09:20
            // gives 1,200,000 and skips.
            if (abs(timeDifference.toDouble()) < 15 * 60 * 1000) {
                // 當前時間在早上9點前後15分鐘則執行自動記帳相關檢查
                // 有自動記帳次數時發送通知，並重設次數為0
                autoBookKeepUseCase.checkAllAutoBookKeep()
                val count = autoBookKeepUseCase.times
                if (count > 0) {
                    notifier.postRegularBookkeepNotification(count)
                    // Reset only after posting, so a later run in the window does not report the
                    // same count again unless the check raises it.
                    autoBookKeepUseCase.times = 0
                }
            }
            return Result.success()
        }
    }

    companion object {
        fun startupPeriodicRegularIncomeNotifyWork(
            repeatInterval: Long,
            repeatIntervalTimeUnit: TimeUnit = TimeUnit.MINUTES,
            block: PeriodicWorkRequest.Builder.() -> Unit
        ): PeriodicWorkRequest {
            return PeriodicWorkRequest.Builder(
                RegularIncomeNotifyWork::class.java,
                repeatInterval,
                repeatIntervalTimeUnit
            ).apply(block).build()
        }

        fun startupRegularIncomeNotifyWork(
            block: OneTimeWorkRequest.Builder.() -> Unit
        ): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(RegularIncomeNotifyWork::class.java)
                .apply(block).build()
        }
    }
}
