/*
 * Turns each sync event into a fresh invoice query. The event's own content is ignored, and the
 * repository list for the fixed barcode and timestamp is sent downstream.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceListCollector(
    private val collector: FlowCollector<List<InvoiceWithInvoiceItems>>,
    private val mainViewModel: MainViewModel,
    private val barcode: String,
    private val timestamp: Long,
) : FlowCollector<SyncCloudEvent> {
    override suspend fun emit(value: SyncCloudEvent) {
        // A failed lookup emits an empty list instead of throwing, so downstream still sees one
        // emission per event.
        collector.emit(
                mainViewModel.invoiceRepository
                    .getInvoiceWithInvoiceItemsList(
                        barcode,
                        timestamp,
                    )
                    .getOrDefault(emptyList())
            )
    }
}
