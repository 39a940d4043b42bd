/*
 * Emits true for each incoming 0 and false for any other value, giving one Boolean per Int in
 * arrival order.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

internal class ZeroCheckCollector(collector: FlowCollector<Boolean>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val isZero = value == 0
        collector.emit(isZero)
    }

    private val collector: FlowCollector<Boolean> = collector
}
