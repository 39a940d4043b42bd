/*
 * A Flow over a Boolean source that emits only its true values through TruthyCollector; a false
 * value produces no emission.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TruthyFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TruthyCollector(collector))
    }
}
