/*
 * Turns each incoming index into true when it is 0 and false otherwise, then forwards it.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

class IndexIsZeroCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value == 0)
    }
}
