/*
 * Wraps an upstream flow so each collection sees only Initialize actions, by collecting upstream
 * through a fresh InitializeFilterCollector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitializeFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(InitializeFilterCollector(collector))
    }
}
