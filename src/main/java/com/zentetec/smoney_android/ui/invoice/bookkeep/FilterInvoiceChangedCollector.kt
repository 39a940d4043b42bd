/*
 * Forwards only invoice-selection-changed actions to the wrapped collector and drops every other
 * action, so downstream code receives just that one action type.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.FlowCollector

internal class FilterInvoiceChangedCollector(
    private val collector: FlowCollector<UiAction.InvoiceSelectChanged>
): FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        if (value is UiAction.InvoiceSelectChanged) {
            collector.emit(value)
        }
    }
}
