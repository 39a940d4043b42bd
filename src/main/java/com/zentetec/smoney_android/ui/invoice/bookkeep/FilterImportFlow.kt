/*
 * Exposes only the import actions of a source action flow; each collect call starts a new
 * collection of the source, filtered value by value.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterImportFlow(private val flow: Flow<UiAction>): Flow<UiAction.Import> {
    override suspend fun collect(collector: FlowCollector<UiAction.Import>) {
        flow.collect(FilterImportCollector(collector))
    }
}
