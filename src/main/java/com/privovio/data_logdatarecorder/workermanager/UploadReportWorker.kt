/*
 * Runs one report upload through the upload use case each time WorkManager starts the periodic
 * job.
 */
package com.privovio.data_logdatarecorder.workermanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.privovio.data_logdatarecorder.servicelocator.CMoneyLogDataRecorderServiceLocator
import com.privovio.domain_logdatarecorder.usecase.report.UploadApiReportUseCase

/**
 * Worker for upload local log data
 */
class UploadReportWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * UseCase for upload local data
     */
    private val uploadApiReportUseCase: UploadApiReportUseCase =
        CMoneyLogDataRecorderServiceLocator.uploadApiReportUseCase

    override suspend fun doWork(): Result {
        return try {
            // getOrThrow turns a failed Result into an exception, so both failed uploads and
            // thrown errors end in the catch below.
            uploadApiReportUseCase.invoke().getOrThrow()
            Result.success()
        } catch (e: Throwable) {
            // Failure ends this run without a retry, and the periodic schedule starts the next
            // one.
            Result.failure()
        }
    }
}
