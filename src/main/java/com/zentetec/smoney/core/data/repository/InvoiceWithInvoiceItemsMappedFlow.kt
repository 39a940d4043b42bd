/*
 * Wraps a flow of database resource lists as a flow of external model lists. Each collect of this
 * flow starts a new collection of the upstream and re-emits every list it receives after
 * converting it, so no state is shared between collectors.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.database.model.InvoiceWithInvoiceItemsResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceWithInvoiceItemsMappedFlow(
    private val upstream: Flow<List<InvoiceWithInvoiceItemsResource>>
) : Flow<List<InvoiceWithInvoiceItems>> {
    override suspend fun collect(collector: FlowCollector<List<InvoiceWithInvoiceItems>>) {
        upstream.collect(object : FlowCollector<List<InvoiceWithInvoiceItemsResource>> {
            override suspend fun emit(value: List<InvoiceWithInvoiceItemsResource>) {
                // Each element is converted with asExternalModel and list order is kept; an empty
                // upstream list comes out as an empty list.
                collector.emit(value.map { it.asExternalModel() })
            }
        })
    }
}
