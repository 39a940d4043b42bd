/*
 * Forwards the userId of each OnMemberRemoved action downstream; any other value type throws
 * ClassCastException.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2Collector(private val collector: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            (value as SharedLedgerMainUiAction.OnMemberRemoved).userId)
    }
}
