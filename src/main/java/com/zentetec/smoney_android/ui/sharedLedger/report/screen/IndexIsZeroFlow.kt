/*
 * A Flow over Int indices that emits true for index 0 and false otherwise, one output per input.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexIsZeroFlow(private val source: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IndexIsZeroCollector(collector))
    }
}
