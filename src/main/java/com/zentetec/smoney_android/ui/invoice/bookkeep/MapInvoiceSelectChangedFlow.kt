package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NAME_SHADOWING")
class MapInvoiceSelectChangedFlow(
    private val source: Flow<UiAction>,
    private val viewModel: InvoiceToBookkeepViewModel
) : Flow<Boolean> {
    /**
     * Every collector gets its own MapInvoiceSelectChangedCollector, which also writes the
     * selection back into the view model.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(MapInvoiceSelectChangedCollector(collector, viewModel))
}
