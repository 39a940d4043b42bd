/*
 * Starts the invoice-sync job as unique WorkManager work and reports on it as flows. Both flows
 * watch that unique work's WorkInfo list and read only an entry in the SUCCEEDED state. One flow
 * yields that entry's ID, and the other yields the update flag the worker wrote to its output
 * data.
 */
package com.zentetec.smoney.sync.work.status

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentetec.smoney.core.data.monitor.SyncInvoiceStatusMonitor
import com.zentetec.smoney.sync.work.workers.SyncInvoiceWorker
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Single

@Single
class WorkManagerSyncInvoiceStatusMonitor(
    private val context: Context,
) : SyncInvoiceStatusMonitor {

    /**
     * Lists without a SUCCEEDED entry map to null and are dropped; conflate keeps only the newest
     * ID for a slow collector.
     */
    private val finishedIds = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkLiveData("SyncInvoiceWorkerName")
        .map { anyFinished -> mapWorkInfos(anyFinished) }
        .asFlow()
        .mapNotNull { it?.id }
        .conflate()

    // Set once a result that reports an update has been emitted; later results are dropped.
    private var atLeastOneUpdated = false

    /**
     * A missing output key reads as false, and a false result leaves the flag unset, so results
     * keep passing until one reports true.
     */
    private val atLeastOneUpdatedFlow = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkLiveData("SyncInvoiceWorkerName")
        .map { anyUpdated -> pickWorkInfo(anyUpdated) }
        .asFlow()
        .mapNotNull { it?.outputData?.getBoolean("isAtLeastOneUpdated", false) }
        .filter { !atLeastOneUpdated }
        .map {
            // The flag lives on this instance, so after the first update no collector, including
            // later ones, receives another.
            atLeastOneUpdated = it
            it
        }
        .conflate()

    override fun isFinished(): Flow<UUID> = finishedIds

    override fun isAtLeastOneUpdated(): Flow<Boolean> = atLeastOneUpdatedFlow

    /**
     * REPLACE cancels any pending or running run of the same name; isFinished emits the returned
     * ID once this run succeeds.
     */
    override fun sync(): UUID = SyncInvoiceWorker.startupSyncWork().also { request ->
        WorkManager.getInstance(context).enqueueUniqueWork(
            "SyncInvoiceWorkerName",
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }.id

    companion object {
        @JvmStatic
        fun mapWorkInfos(workInfos: List<WorkInfo>): WorkInfo? = workInfos.getAnyFinished()

        @JvmStatic
        fun pickWorkInfo(workInfos: List<WorkInfo>): WorkInfo? = workInfos.getAnyFinished()
    }
}
