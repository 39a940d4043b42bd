/*
 * Watches for LoadDataFromInvoice actions and streams that invoice with its items into
 * InvoiceItemsCollector, which rewrites the view model's invoice state.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest

internal class InvoiceToBookkeepInvoiceLoader(
    private val actionStateFlow: MutableSharedFlow<UiAction>,
    private val model: InvoiceToBookkeepViewModel,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        // A new action cancels the previous invoice stream, so only the latest invoice number
        // writes state.
        actionStateFlow.filterIsInstance<UiAction.LoadDataFromInvoice>()
            .flatMapLatest { model.invoiceRepository.getInvoiceWithInvoiceItemsFlow(it.invoiceNumber) }
            .collect(InvoiceItemsCollector(model))
    }

}
