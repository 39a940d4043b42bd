/*
 * Wraps a secondary-category flow so that each collection passes through an income-only filter.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncomeCategoryFilterFlow(
    private val flow: Flow<CategorySecondary>
): Flow<CategorySecondary> {
    override suspend fun collect(collector: FlowCollector<CategorySecondary>) {
        // Each collect call starts one collection of the upstream flow and wraps that call's
        // collector in a new filter.
        flow.collect(IncomeCategoryFilterCollector(collector))
    }
}
