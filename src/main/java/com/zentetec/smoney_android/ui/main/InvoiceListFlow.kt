/*
 * Cold flow that maps upstream sync events to invoice lists by wrapping each collector in an
 * InvoiceListCollector. Nothing is queried until collect is called.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceListFlow(
    val flow: Flow<SyncCloudEvent>,
    val mainViewModel: MainViewModel,
    val barcode: String,
    val timestamp: Long,
) : Flow<List<InvoiceWithInvoiceItems>> {
    override suspend fun collect(collector: FlowCollector<List<InvoiceWithInvoiceItems>>) {
        // Every collect call subscribes to the source flow again, and each upstream event triggers
        // one query.
        flow.collect(
                InvoiceListCollector(
                        collector,
                        mainViewModel,
                        barcode,
                        timestamp,
                    )
            )
    }
}
