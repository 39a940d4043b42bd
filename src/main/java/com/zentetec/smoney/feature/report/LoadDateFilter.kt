/*
 * Narrows source to LoadDate actions; each collect call starts a new collection of source through
 * LoadDateCollector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadDateFilter(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            LoadDateCollector(collector)
        )
    }
}
