/*
 * Turns a flow of invoice batches into a flow of synced counts. Each collect call runs the source
 * through an InvoiceSyncCollector bound to the view model, giving one Int per batch.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvoiceSyncFlow(
    val source: Flow<List<InvoiceWithInvoiceItems>>,
    val model: MainViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            InvoiceSyncCollector(
                collector = collector,
                model = model
            )
        )
    }
}
