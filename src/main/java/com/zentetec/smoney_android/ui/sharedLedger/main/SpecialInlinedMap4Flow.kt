/*
 * Turns an untyped action flow into a flow of visibility maps, persisting each one through
 * SpecialInlinedMap4Collector as it is collected.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap4Flow(
    private val flow: Flow<Any?>,
    private val model: SharedLedgerMainViewModel
) : Flow<Map<String, Boolean>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, Boolean>?>) {
        flow.collect(SpecialInlinedMap4Collector(collector, model))
    }
}
