/*
 * Forwards only the second element of each incoming pair to the wrapped collector, discarding the
 * first.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class ScreenTypeFromPairCollector(private val collector: FlowCollector<ScreenType>) :
    FlowCollector<Pair<*, ScreenType>> {
    override suspend fun emit(value: Pair<*, ScreenType>) {
        // The first element is typed as a star projection, so it cannot be used here anyway.
        val (_, screenType) = value
        collector.emit(screenType)
    }
}
