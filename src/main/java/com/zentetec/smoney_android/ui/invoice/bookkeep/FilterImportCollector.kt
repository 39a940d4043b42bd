/*
 * Passes import actions through to the wrapped collector and drops every other action type, so
 * downstream code only ever sees imports.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.FlowCollector

internal class FilterImportCollector(private val collector: FlowCollector<UiAction.Import>): FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        if (value is UiAction.Import) {
            collector.emit(value)
        }
    }
}
