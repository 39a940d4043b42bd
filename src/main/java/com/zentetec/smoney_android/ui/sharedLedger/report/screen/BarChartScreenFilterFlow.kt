package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] implementation that applies a predicate filter to emitted boolean values.
 * Only elements that match the predicate are collected downstream.
 *
 * @property flow The source flow to filter.
 */
class BarChartScreenFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    /**
     * Each collection wraps the downstream collector in a new BarChartScreenFilterCollector, so
     * separate collections get separate collector instances.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BarChartScreenFilterCollector(collector))
    }
}
