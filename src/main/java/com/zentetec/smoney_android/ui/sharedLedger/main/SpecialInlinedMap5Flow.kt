/*
 * Exposes an untyped action flow as a flow of one-month date ranges by collecting each value
 * through SpecialInlinedMap5Collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap5Flow(
    private val flow: Flow<Any?>
) : Flow<Pair<ZonedDateTime?, ZonedDateTime?>?> {
    override suspend fun collect(collector: FlowCollector<Pair<ZonedDateTime?, ZonedDateTime?>?>) {
        flow.collect(SpecialInlinedMap5Collector(collector))
    }
}
