/*
 * Exposes an untyped prefs flow as a flow of parsed visibility maps by collecting it through
 * SpecialInlinedMap3Collector with the given view model.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap3Flow(
    private val flow: Flow<Any?>,
    private val model: SharedLedgerMainViewModel
) : Flow<Map<String, Boolean>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, Boolean>?>) {
        flow.collect(SpecialInlinedMap3Collector(collector, model))
    }
}
