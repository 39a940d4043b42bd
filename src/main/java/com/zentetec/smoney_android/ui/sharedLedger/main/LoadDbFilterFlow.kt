/*
 * Flow that collects its upstream through a LoadDbFilterCollector, so downstream sees only LoadDB
 * actions.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadDbFilterFlow(
        private val upstream: Flow<*>
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) = upstream.collect(LoadDbFilterCollector(downstream))
}
