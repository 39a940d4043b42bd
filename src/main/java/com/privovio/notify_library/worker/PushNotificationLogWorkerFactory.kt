package com.privovio.notify_library.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Responsible for planning notification workers.
 */
internal class PushNotificationLogWorkerFactory {

    companion object {
        /**
         * Enqueue notification [sn] arrive count task to worker.
         * @param [context]
         * @param [sn] notification sn.
         * @param [title] notification title.
         * @param [content] notification content.
         * @param [analyticsLabels] collect notification analytics.
         * @param [createTime] create time, default is 0.
         */
        @JvmStatic
        fun enqueueArriveCount(
            context: Context,
            sn: Long?,
            title: String,
            content: String,
            analyticsLabels: List<String>,
            createTime: Long = 0
        ) {
            // A null sn is stored as 0, since putLong takes a primitive long.
            val data = Data.Builder().putLong("cmoney-library:notify:sn", sn ?: 0)
                .putString("cmoney-library:notify:title", title)
                .putString("cmoney-library:notify:content", content)
                .putStringArray("cmoney-library:notify:analytics-labels", analyticsLabels.toTypedArray())
                .putLong("cmoney-library:notify:create-time", createTime)
                .build()
            this.enqueue<AddArriveCountWorker>(context = context, data = data)
        }

        /**
         * Enqueue notification [sn] click count task to worker.
         * @param [context]
         * @param [sn] notification sn.
         * @param [title] notification title.
         * @param [content] notification content.
         * @param [analyticsLabels] collect notification analytics.
         * @param [createTime] create time, default is 0.
         */
        @JvmStatic
        fun enqueueClickedCount(
            context: Context,
            sn: Long?,
            title: String,
            content: String,
            analyticsLabels: List<String>,
            createTime: Long = 0
        ) {
            // Same keys and null handling as the arrive count; only the worker class differs.
            val data = Data.Builder().putLong("cmoney-library:notify:sn", sn ?: 0)
                .putString("cmoney-library:notify:title", title)
                .putString("cmoney-library:notify:content", content)
                .putStringArray("cmoney-library:notify:analytics-labels", analyticsLabels.toTypedArray())
                .putLong("cmoney-library:notify:create-time", createTime)
                .build()
            this.enqueue<AddClickCountWorker>(context = context, data = data)
        }

        /**
         * Enqueue update guest firebase token task.
         * @param [context]
         */
        @JvmStatic
        fun enqueueGuestToken(
            context: Context
        ) {
            // The token workers read no input, so an empty Data is enough.
            val data = Data.Builder().build()
            this.enqueue<AddGuestTokenWorker>(context = context, data = data)
        }

        /**
         * Enqueue update member firebase token task.
         * @param [context]
         */
        @JvmStatic
        fun enqueueMemberToken(
            context: Context
        ) {
            val data = Data.Builder().build()
            this.enqueue<AddMemberTokenWorker>(context = context, data = data)
        }

        /**
         * Each call adds a new independent request; nothing is deduplicated, so calling twice runs
         * the task twice.
         */
        private inline fun <reified T : CoroutineWorker> enqueue(context: Context, data: Data) {
            // With exponential backoff from 10 seconds, retries wait about 10 s, 20 s, 40 s and so
            // on; the token workers stop after one retry, so they wait only the first 10 s.
            val request = OneTimeWorkRequestBuilder<T>().setInputData(data)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10, TimeUnit.SECONDS
                ).build()
            WorkManager.getInstance(context.applicationContext).enqueue(request)
        }
    }
}
