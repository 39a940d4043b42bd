/*
 * Emits true only when the incoming Int is 0. For example, index 0 gives true and index 3 gives
 * false.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlinx.coroutines.flow.FlowCollector

class InvertBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value == 0)
    }
}
