/*
 * Collector that forwards only OnMemberRemoved actions downstream; any other value, including
 * null, is dropped without error.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class OnMemberRemovedFilterCollector(
        private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SharedLedgerMainUiAction.OnMemberRemoved) downstream.emit(value)
    }
}
