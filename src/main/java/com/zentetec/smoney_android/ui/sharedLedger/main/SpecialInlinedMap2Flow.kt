/*
 * Adapts an untyped action flow into a flow of user ids by collecting it through
 * SpecialInlinedMap2Collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2Flow(
    private val flow: Flow<Any?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SpecialInlinedMap2Collector(collector))
    }
}
