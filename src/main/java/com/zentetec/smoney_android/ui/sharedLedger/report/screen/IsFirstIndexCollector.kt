/*
 * Sends true for each Int equal to 0 and false for any other, e.g. 0 → true, 3 → false.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

class IsFirstIndexCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value == 0)
    }
}
