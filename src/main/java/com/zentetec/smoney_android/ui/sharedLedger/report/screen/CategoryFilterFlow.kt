package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that filters boolean emissions using [CategoryFilterCollector].
 *
 * This flow passes through only emission events where the boolean value is `true`,
 * effectively filtering out `false` emissions from the source flow.
 *
 * @property flow The source flow to filter.
 * @see [CategoryFilterCollector] for the actual filtering logic
 */
class CategoryFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    /**
     * A fresh CategoryFilterCollector is made for each collection. False values are dropped here
     * rather than turned into some other value.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(CategoryFilterCollector(collector))
}
