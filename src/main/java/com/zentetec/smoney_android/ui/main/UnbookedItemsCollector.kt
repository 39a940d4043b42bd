/*
 * Rebuilds every invoice with only the items whose bookkeepId is null, keeping the invoice itself
 * and the list order.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.FlowCollector

internal class UnbookedItemsCollector(
    private val collector: FlowCollector<List<InvoiceWithInvoiceItems>>,
) : FlowCollector<List<InvoiceWithInvoiceItems>> {
    override suspend fun emit(value: List<InvoiceWithInvoiceItems>) {
        // Invoices are never removed. One with items A (booked) and B (unbooked) is emitted with B
        // alone, and one with only booked items is emitted with an empty item list.
        collector.emit(
                value.map { items ->
                    InvoiceWithInvoiceItems(
                            invoice = items.invoice,
                            invoiceItems =
                                items.invoiceItems
                                    .filter { invoiceItem ->
                                        invoiceItem.bookkeepId == null
                                    },
                        )
                    }
            )
    }
}
