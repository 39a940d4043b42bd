/*
 * Exposes a source flow of pairs as a flow of ScreenType by unwrapping each pair.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 Pair 中取出屏幕类型
 */
class ScreenTypeFromPairFlow(private val source: Flow<Pair<*, ScreenType>>) : Flow<ScreenType> {
    override suspend fun collect(collector: FlowCollector<ScreenType>) {
        // Each collect call collects the source again, wrapping the downstream collector in a
        // fresh adapter.
        source.collect(ScreenTypeFromPairCollector(collector))
    }
}
