/*
 * Handles an Import action by saving every invoice that has selected items as a bookkeeping entry
 * under the currently chosen category. Each saved item is tagged with the id returned for its
 * entry, analytics are logged, and the view model's update result is emitted. The first save
 * failure is emitted instead and ends the handling.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney_android.ui.invoice.logImportedAsBookkeep
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NAME_SHADOWING")
class MapImportCollector(
    private val collector: FlowCollector<Result<List<InvoiceItem>>>,
    private val viewModel: InvoiceToBookkeepViewModel
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        (value as UiAction.Import).let { _ ->
            val selectedCategorySecondary = viewModel.categorySelectChangedFlow.replayCache.first().first!!
            val selectedInvoices = viewModel.invoiceModelsState.value?.values
                ?.filter { it.selectedInvoiceItems.isNotEmpty() }?.toList() ?: emptyList()
            val importedInvoiceItems = mutableListOf<InvoiceItem>()
            run {
                selectedInvoices.forEach { selectedInvoice ->
                    viewModel.saveInvoiceAsBookkeepUseCase(
                        invoiceNumber = selectedInvoice.invoiceNum,
                        invoiceTimestamp = selectedInvoice.invoiceTimestamp,
                        selectedInvoiceItems = selectedInvoice.selectedInvoiceItems,
                        category = selectedCategorySecondary
                    ).let {
                        it.exceptionOrNull()?.let {
                            collector.emit(Result.failure(it))
                            // Non-local return from emit: once a save fails, later invoices are
                            // not saved and no analytics are logged.
                            return
                        }
                        it.getOrThrow()
                    }.let { bookkeepId ->
                        selectedInvoice.selectedInvoiceItems.forEach { invoiceItem ->
                            importedInvoiceItems += invoiceItem.copy(bookkeepId = bookkeepId.toInt())
                        }
                    }
                }
            }
            viewModel.analyticsHelper.logImportedAsBookkeep(selectedInvoices.size)
            // Boolean overload: logs whether at least one imported invoice had all of its items
            // selected.
            viewModel.analyticsHelper.logImportedAsBookkeep(selectedInvoices.any { it.isAllItemSelected })
            return collector.emit(
                viewModel.updateInvoiceItemsFromSelected(importedInvoiceItems).apply {
                    // Cleared after the update has produced its result but before that result is
                    // emitted downstream.
                    viewModel.importedItems.clear()
                }
            )
        }
    }
}
