/*
 * Collector that passes LoadMembers actions to the downstream collector and discards all other
 * values, null included.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class LoadMembersFilterCollector(
        private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SharedLedgerMainUiAction.LoadMembers) downstream.emit(value)
    }
}
