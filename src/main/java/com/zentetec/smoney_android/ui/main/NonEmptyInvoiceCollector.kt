/*
 * Drops invoices that have no line items before forwarding each list, so three invoices where one
 * has zero items are emitted as a list of two.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyInvoiceCollector(
    private val collector: FlowCollector<List<InvoiceWithInvoiceItems>>,
) : FlowCollector<List<InvoiceWithInvoiceItems>> {
    override suspend fun emit(value: List<InvoiceWithInvoiceItems>) {
        collector.emit(
                value.filter { items ->
                    items.invoiceItems.isNotEmpty()
                }
            )
    }
}
