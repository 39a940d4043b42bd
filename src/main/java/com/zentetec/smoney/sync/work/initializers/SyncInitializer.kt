/*
 * Hooks into AndroidX App Startup to enqueue the startup invoice sync as unique WorkManager work,
 * keyed by a name constant declared here, and returns the Sync object as the initializer's result.
 */
package com.zentetec.smoney.sync.work.initializers

import android.content.Context
import androidx.startup.Initializer
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.zentetec.smoney.sync.work.workers.SyncInvoiceWorker

const val vipWorkerName = "VipWorkerName"

const val syncInvoiceWorkerName = "SyncInvoiceWorkerName"

/**
 * 初始化器，用于启动应用程序的同步功能。
 * 在加载时执行必要的初始化操作。
 */
internal class SyncInitializer : Initializer<Sync> {

    // 在此处设置要启动的依赖项列表
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * 以替换方式排队启动时的同步invoice工作。
     *
     * @param context 用于初始化操作的上下文。
     */
    override fun create(context: Context): Sync {
        // REPLACE cancels any pending or running work under this name before enqueueing, so only
        // the newest startup sync stays queued.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                syncInvoiceWorkerName,
                ExistingWorkPolicy.REPLACE,
                SyncInvoiceWorker.startupSyncWork(),
            )
        return Sync
    }
}
