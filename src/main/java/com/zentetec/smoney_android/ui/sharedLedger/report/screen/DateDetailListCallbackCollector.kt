/*
 * Turns a no-argument callback into a Boolean flow collector, so collecting a flow fires it once
 * per emission.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [callback] for every value it receives.
 */
class DateDetailListCallbackCollector(private val callback: () -> Unit) :
    FlowCollector<Boolean> {
    suspend fun invokeCallback(value: Boolean) {
        // Ignores the value, so false emissions fire it too.
        callback()
    }

    override suspend fun emit(value: Boolean) {
        invokeCallback(value)
    }
}
