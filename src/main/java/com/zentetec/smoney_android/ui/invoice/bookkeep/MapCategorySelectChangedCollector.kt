/*
 * Turns each CategorySelectChanged action into a pair of the chosen category and whether any
 * invoice currently has selected items, and passes that pair downstream.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NAME_SHADOWING")
class MapCategorySelectChangedCollector(
    private val collector: FlowCollector<Pair<CategorySecondary?, Boolean>>,
    private val viewModel: InvoiceToBookkeepViewModel
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) = collector.emit (
        value = (value as UiAction.CategorySelectChanged).let { action ->
            action.selectCategory to (viewModel.invoiceModelsState.value?.values?.any {
                it.selectedInvoiceItems.isNotEmpty()
            } == true)
        }
    )
}
