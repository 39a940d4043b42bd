/*
 * Runs a subscription sync as background work and reports its outcome through WorkManager. doWork
 * calls the repository's sync once and returns the changed and VIP flags as output data under the
 * companion's keys. startupSyncWork builds the one-time request that schedules it, and
 * getForegroundInfo supplies the notification WorkManager needs when the work runs expedited.
 */
package com.zentetec.smoney.sync.work.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.sync.work.initializers.syncConstraints
import com.zentetec.smoney.sync.work.initializers.syncForegroundInfo
import java.util.concurrent.TimeUnit
import org.koin.android.annotation.KoinWorker

@KoinWorker
class VipWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val subscriptionRepository: SubscriptionRepository,
) : CoroutineWorker(context, workerParameters) {
    /**
     * Only ever returns success, so anything reading the output can fetch both flags by
     * IS_CHANGED_KEY and IS_VIP_KEY.
     */
    override suspend fun doWork(): Result {
        val result = subscriptionRepository.sync()
        return Result.success(
            workDataOf(
                IS_CHANGED_KEY to result.isChanged,
                IS_VIP_KEY to result.isVip,
            ),
        )
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = context.syncForegroundInfo()

    companion object {
        const val IS_CHANGED_KEY = "isChanged"
        const val IS_VIP_KEY = "isVip"

        /**
         * First sync work.
         */
        fun startupSyncWork(): OneTimeWorkRequest {
            // Runs expedited while quota allows and otherwise as ordinary work, only once
            // syncConstraints are met; linear backoff waits 10 s, 20 s, 30 s between retries.
            return OneTimeWorkRequestBuilder<VipWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000,
                    TimeUnit.MILLISECONDS,
                )
                .setConstraints(syncConstraints)
                .build()
        }
    }
}
