package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceItemsCollector(private val model: InvoiceToBookkeepViewModel): FlowCollector<InvoiceWithInvoiceItems> {
    // Replaces the shown items with the converted models, keyed by their id
    override suspend fun emit(value: InvoiceWithInvoiceItems) {
        // The map is rebuilt on every emission; if two converted models share an id, the later one
        // wins.
        model.invoiceModelsState.value = with(model) {
            listOf(value).asInternalModel(true, true, true, value.invoiceItems)
        }.associateBy { it.id }.toMutableMap()
    }
}
