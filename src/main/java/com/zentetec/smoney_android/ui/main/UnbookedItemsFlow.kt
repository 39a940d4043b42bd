/*
 * Wraps a source of invoice lists so collectors see each invoice with its booked items stripped.
 * Whole invoices are kept, even when no items remain.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnbookedItemsFlow(
    private  val flow: Flow<List<InvoiceWithInvoiceItems>>,
) : Flow<List<InvoiceWithInvoiceItems>> {
    override suspend fun collect(collector: FlowCollector<List<InvoiceWithInvoiceItems>>) {
        flow.collect(
                UnbookedItemsCollector(
                        collector,
                    )
            )
    }
}
