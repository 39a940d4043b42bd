/*
 * Adapts an action flow into import results: each collect call collects the source with a new
 * MapImportCollector, which saves selected invoices and emits one Result per Import action.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import com.zentetec.smoney.core.model.database.InvoiceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * インポート結果を[Result]として流す。
 */
@Suppress("NAME_SHADOWING")
class MapImportFlow(
    private val source: Flow<UiAction>,
    private val viewModel: InvoiceToBookkeepViewModel
) : Flow<Result<List<InvoiceItem>>> {
    override suspend fun collect(
        collector: FlowCollector<Result<List<InvoiceItem>>>
    ) = source.collect(MapImportCollector(collector, viewModel))
}
