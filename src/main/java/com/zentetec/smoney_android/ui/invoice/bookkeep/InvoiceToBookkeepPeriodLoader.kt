/*
 * Watches for LoadDataFromPeriod actions and streams the matching invoices with their items into
 * the view model's invoice state, rebuilt as a map keyed by id.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest

internal class InvoiceToBookkeepPeriodLoader(
    private val actionStateFlow: MutableSharedFlow<UiAction>,
    private val model: InvoiceToBookkeepViewModel,
    private val prefsRepository: PrefsRepository,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        actionStateFlow
            .filterIsInstance<UiAction.LoadDataFromPeriod>()
            .flatMapLatest {
                // The barcode is read once per action from the current prefs value, so a later
                // prefs change applies only on the next action.
                val invoiceBarcode = prefsRepository.prefsFlow.value.invoiceBarcode
                model.invoiceRepository.getInvoiceWithInvoiceItemsListFlow(
                    it.period,
                    invoiceBarcode ?: ""
                )
            }
            .collect { list ->
                // Same rebuild as InvoiceItemsCollector, with nothing expanded or selected.
                model.invoiceModelsState.value = with(model) {
                    // Passes an empty item list and all three flags false, unlike the
                    // single-invoice path.
                    list.asInternalModel(false, false, false, emptyList())
                }.associateBy { it.id }.toMutableMap()
            }
    }
}
