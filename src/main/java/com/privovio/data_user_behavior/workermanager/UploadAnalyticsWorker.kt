/*
 * Runs as a WorkManager coroutine job that calls the injected upload use case only when the
 * backend manager holds a non-empty access token, and maps the use case's Result to success or
 * failure.
 */
package com.privovio.data_user_behavior.workermanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.domain_user_behavior.usecase.analytics.UploadAnalyticsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadAnalyticsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, since WorkManager builds the worker with only a
     * context and parameters.
     */
    private val uploadAnalyticsUseCase by inject<UploadAnalyticsUseCase>()

    private val manager by inject<GlobalBackend2Manager>()

    override suspend fun doWork(): ListenableWorker.Result {
        if (manager.accessToken.isNotEmpty()) {
            val result = uploadAnalyticsUseCase()
            return if (result.exceptionOrNull() == null) {
                ListenableWorker.Result.success()
            } else {
                // Returns failure rather than retry, so WorkManager does not retry this run.
                ListenableWorker.Result.failure()
            }
        }
        return ListenableWorker.Result.failure()
    }
}
