/*
 * Fetches the Firebase Cloud Messaging token and passes it to
 * NotificationWeb.updateMemberPushToken; a null or empty token, including one lost to an exception
 * inside runCatching, ends the work as failed, and a failed upload returns retry so WorkManager
 * reschedules it.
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

internal class AddMemberTokenWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {
    private val notificationWeb: NotificationWeb by inject()

    override suspend fun doWork(): Result {
        val token = kotlin.runCatching {
            return@runCatching FirebaseMessaging.getInstance()
                .token
                .await()
        }.getOrNull()
        if (token.isNullOrEmpty()) {
            return Result.failure()
        }

        // Counts from 0: runs 0 and 1 may upload, and run 2 fails outright.
        if (runAttemptCount > 1) {
            return Result.failure()
        }

        val result = notificationWeb.updateMemberPushToken(pushToken = token)
        return if (result.isFailure) {
            Result.retry()
        } else {
            Result.success()
        }
    }
}
