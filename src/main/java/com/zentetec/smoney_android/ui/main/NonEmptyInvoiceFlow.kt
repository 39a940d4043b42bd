/*
 * Wraps a source of invoice lists so each collected list passes through NonEmptyInvoiceCollector.
 * An empty outer list is never suppressed and is still emitted as an empty list.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyInvoiceFlow(
    private val flow: Flow<List<InvoiceWithInvoiceItems>>,
) : Flow<List<InvoiceWithInvoiceItems>> {
    override suspend fun collect(collector: FlowCollector<List<InvoiceWithInvoiceItems>>) {
        flow.collect(
                NonEmptyInvoiceCollector(
                        collector,
                    )
            )
    }
}
