/*
 * Takes notification fields from the work input, gets the device's Firebase Cloud Messaging token
 * and reports a click through NotificationWeb. A missing token ends the work as failed, a failed
 * report requests a retry, and only two runs may reach the server.
 */
package com.privovio.notify_library.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.privovio.backend2.notification.service.NotificationWeb
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 更新推播點擊數
 */
class AddClickCountWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Injected lazily via Koin on first access, which needs a registered NotificationWeb
     * definition.
     */
    private val notificationWeb: NotificationWeb by inject()

    override suspend fun doWork(): Result {
        // Absent keys default to 0 for numbers and empty text or lists, which are then sent as
        // they are.
        val sn = inputData.getLong("cmoney-library:notify:sn", 0)
        val title = inputData.getString("cmoney-library:notify:title").orEmpty()
        val content = inputData.getString("cmoney-library:notify:content").orEmpty()
        val analyticsLabels =
            inputData.getStringArray("cmoney-library:notify:analytics-labels").orEmpty().toList()
        val createTime = inputData.getLong("cmoney-library:notify:create-time", 0)

        // A thrown exception from the token task turns into null, so the worker fails rather than
        // crashing.
        val pushToken = runCatching {
            FirebaseMessaging.getInstance().token.await()
        }.getOrNull()

        if (pushToken.isNullOrEmpty()) {
            return Result.failure()
        }

        // With attempts counted from 0, counts 0 and 1 call updateClickCount; count 2 or more
        // returns failure, ending the retries.
        return if (runAttemptCount <= 1) {
            notificationWeb
                .updateClickCount(
                    sn,
                    pushToken,
                    title,
                    content,
                    analyticsLabels,
                    createTime
                ).fold(onSuccess = {
                    Result.success()
                }, onFailure = {
                    Result.retry()
                })

        } else {
            Result.failure()
        }
    }
}
