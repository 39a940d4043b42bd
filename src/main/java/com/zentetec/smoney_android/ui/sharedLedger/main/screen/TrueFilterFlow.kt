/*
 * Narrows a Boolean flow to its true values by wrapping each collector in TrueFilterCollector on
 * every collect call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TrueFilterCollector(collector))
    }
}
