/*
 * Emits only the true values from the scroll-to-top trigger, in order, and drops every false one,
 * so only true ever reaches the collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedLedgerTrueFlow(private val scrollToTopTrigger: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        scrollToTopTrigger.collect { value ->
            value.takeIf {
                it
            }?.let {
                collector.emit(it)
            }
        }
    }

}
