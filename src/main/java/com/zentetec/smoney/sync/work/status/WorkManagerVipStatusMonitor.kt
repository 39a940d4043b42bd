/*
 * Tracks one unique WorkManager job for the VIP worker: sync enqueues it, while isFinished and
 * isVip both observe that job's LiveData as conflated flows. Each flow picks one WorkInfo from the
 * list, either the first succeeded run or the first whose output sets isChanged, and emits nothing
 * for lists where none matches.
 */
package com.zentetec.smoney.sync.work.status

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.sync.work.workers.VipWorker
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Single

@Single
internal class WorkManagerVipStatusMonitor(private val context: Context) : VipStatusMonitor {

    // Emits the id of a succeeded run of the VIP worker
    override fun isFinished(): Flow<UUID> = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkLiveData("VipWorkerName")
        .map { mapWorkInfos(it) }
        .asFlow()
        .mapNotNull { it?.id }
        .conflate()

    // Emits the VIP flag reported by a run whose output marks a change
    override fun isVip(): Flow<Boolean> = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkLiveData("VipWorkerName")
        .map { pickWorkInfo(it) }
        .asFlow()
        .mapNotNull { it?.outputData?.getBoolean("isVip", false) }
        .conflate()

    /**
     * REPLACE cancels a run still pending or running under the same name, so callers can match the
     * returned id against isFinished emissions.
     */
    override fun sync(): UUID {
        val request = VipWorker.startupSyncWork()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("VipWorkerName", ExistingWorkPolicy.REPLACE, request)
        return request.id
    }

    companion object {
        @JvmStatic
        fun mapWorkInfos(workInfos: List<WorkInfo>): WorkInfo? = workInfos.anyFinished

        @JvmStatic
        fun pickWorkInfo(workInfos: List<WorkInfo>): WorkInfo? = workInfos.anyChanged
    }
}

/**
 * find returns the first match in list order, so if several runs are marked changed, only the
 * earliest listed one's flag is read.
 */
private val List<WorkInfo>.anyChanged: WorkInfo?
    get() = find { it.outputData.getBoolean("isChanged", false) }

private val List<WorkInfo>.anyFinished: WorkInfo?
    get() = find { it.state == WorkInfo.State.SUCCEEDED }
