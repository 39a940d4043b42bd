package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.data.monitor.VipStatusMonitor

import kotlinx.coroutines.flow.filter

class VipStatusWatcher(
    private val vipStatusMonitor: VipStatusMonitor,
    private val model: MainViewModel
) {

    /**
     * Returns only when the isFinished() flow completes, so run it in a coroutine that may stay
     * suspended.
     */
    suspend fun watch() {
        vipStatusMonitor.isFinished()
            // Only react to the finished check this model is waiting for
            .filter { model.pendingVipSyncUUID != null && it == model.pendingVipSyncUUID }
            .collect(VipSyncCollector(model))
    }
}
