/*
 * Collector that forwards only LoadDB actions downstream and silently drops every other value,
 * including null.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class LoadDbFilterCollector(
        private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SharedLedgerMainUiAction.LoadDB) downstream.emit(value)
    }
}
