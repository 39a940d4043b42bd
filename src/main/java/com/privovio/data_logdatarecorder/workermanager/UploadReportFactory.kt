/*
 * Schedules and cancels one named periodic WorkManager job that runs UploadReportWorker only while
 * the device has a network connection. The shared constant name ties enqueue and cancel to the
 * same unique work, so repeated enqueue calls leave a single job instead of stacking copies.
 */
package com.privovio.data_logdatarecorder.workermanager

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Provide the way for manage UploadReport task
 */
class UploadReportFactory private constructor() {

    companion object {

        const val uploadTaskName: String = "log_data_recorder_upload_task"

        /**
         * Create the upload task by give interval
         *
         * @param context Context
         */
        fun enqueueInterval(context: Context) {
            val networkState = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // With a 30-minute period and a 15-minute flex, each run may start anywhere in the
            // last 15 minutes of its period. Linear backoff of 5 minutes gives retry delays of 5,
            // 10, 15 minutes and so on.
            val request = PeriodicWorkRequestBuilder<UploadReportWorker>(
                repeatInterval = 30L,
                repeatIntervalTimeUnit = TimeUnit.MINUTES,
                flexTimeInterval = 15L,
                flexTimeIntervalUnit = TimeUnit.MINUTES
            )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    5L,
                    TimeUnit.MINUTES
                )
                .setConstraints(networkState)
                .build()
            // KEEP leaves an already scheduled job and its timing untouched and drops this new
            // request.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(
                    uploadTaskName,
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
        }

        /**
         * Cancel the upload task
         *
         * @param context Context
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(uploadTaskName)
        }
    }
}
