/*
 * Filters an upstream flow down to OnScreenTypeToggled actions; each collect call starts a new
 * upstream collection through a ScreenTypeToggledFilterCollector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenTypeToggledFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ScreenTypeToggledFilterCollector(collector))
    }
}
