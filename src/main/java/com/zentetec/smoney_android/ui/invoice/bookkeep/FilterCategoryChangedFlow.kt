/*
 * Narrows a stream of UI actions to category-selection changes: each collect call starts a new
 * collection of the source flow through a fresh filtering collector.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCategoryChangedFlow(private val flow: Flow<UiAction>): Flow<UiAction.CategorySelectChanged> {
    override suspend fun collect(collector: FlowCollector<UiAction.CategorySelectChanged>) {
        flow.collect(FilterCategoryChangedCollector(collector))
    }
}
