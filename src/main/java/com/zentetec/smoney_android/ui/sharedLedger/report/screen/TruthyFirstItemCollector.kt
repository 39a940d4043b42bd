/*
 * Applies the same filter as TruthyCollector: true values pass through unchanged and false values
 * are dropped.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

class TruthyFirstItemCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
