/*
 * Adapts a flow of visible-item lists into a flow of first indices by wrapping each downstream
 * collector in HomePieChartFirstIndexCollector.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePieChartFirstIndexFlow(
    private val flow: Flow<List<LazyListItemInfo>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(HomePieChartFirstIndexCollector(collector))
    }
}
