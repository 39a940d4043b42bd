/*
 * Applies each InvoiceSelectChanged action to the matching invoice in the view model's state, then
 * emits whether importing is possible: some invoice has selected items and a category is chosen.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NAME_SHADOWING")
class MapInvoiceSelectChangedCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: InvoiceToBookkeepViewModel
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        (value as UiAction.InvoiceSelectChanged).let { event ->
            viewModel.invoiceModelsState.value?.let { models ->
                viewModel.invoiceModelsState.value = models.apply {
                    // The invoice number must already be a key in the map, or !! throws; the map
                    // is changed in place and then reassigned to the state.
                    this[event.invoiceNum] = this[event.invoiceNum]!!.copy(
                        isSelected = event.isSelected,
                        isAllItemSelected = event.isAllItemSelected,
                        selectedInvoiceItems = event.selectedInvoiceItems
                    )
                }
            }
        }
        // Example: one invoice with two selected items but no category chosen yet emits false.
        return collector.emit(
            viewModel.invoiceModelsState.value?.values?.any {
                it.selectedInvoiceItems.isNotEmpty()
            } == true
                    &&
                    viewModel.categorySelectChangedFlow.replayCache.first().first != null
        )
    }
}
