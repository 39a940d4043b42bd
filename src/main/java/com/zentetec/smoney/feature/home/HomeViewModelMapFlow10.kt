/*
 * Exposes an untyped flow as a flow of HomePieChartUiState by collecting it through
 * HomeViewModelMapCollector10, which receives the downstream collector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelMapFlow10(private val flow: Flow<Any>) : Flow<HomePieChartUiState> {
    override suspend fun collect(collector: FlowCollector<HomePieChartUiState>) {
        flow.collect(HomeViewModelMapCollector10(collector))
    }
}
