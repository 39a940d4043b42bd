/*
 * Keeps the Int type while handing each downstream collector to ZeroCheckIntCollector, and it
 * wraps the source again on every collect call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZeroCheckIntFlow(source: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            ZeroCheckIntCollector(collector)
        )
    }

    private val source: Flow<Int> = source
}
