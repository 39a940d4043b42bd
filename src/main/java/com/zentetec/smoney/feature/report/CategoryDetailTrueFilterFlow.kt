/*
 * Emits only upstream's true values. Each collect call wraps the given collector in a
 * CategoryDetailTrueFilterCollector, so the filter applies per collection.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CategoryDetailTrueFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CategoryDetailTrueFilterCollector(collector))
    }
}
