/*
 * Passes on only the true values from the wrapped flow, in order; each false value is dropped, so
 * collectors see nothing until a true arrives.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredTrueFlow(private val isInitialLoad: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        isInitialLoad.collect { value ->
            value.takeIf {
                it
            }?.let {
                collector.emit(it)
            }
        }
    }

}
