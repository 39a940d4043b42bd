/*
 * Wraps an untyped flow so that collecting it sends every value through
 * SpecialInlinedMap12Collector, which converts it using the given view model.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap12Flow(
    private val flow: Flow<Any?>,
    private val model: SharedLedgerMainViewModel
) : Flow<SharedLedgerMainCalendarUIResource> {
    override suspend fun collect(collector: FlowCollector<SharedLedgerMainCalendarUIResource>) {
        flow.collect(SpecialInlinedMap12Collector(collector, model))
    }
}
