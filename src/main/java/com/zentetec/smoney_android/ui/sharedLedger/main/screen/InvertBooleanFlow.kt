/*
 * Exposes an Int flow as a Boolean flow that is true exactly when the upstream value is 0, using
 * InvertBooleanCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvertBooleanFlow(
    private val upstream: Flow<Int>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(InvertBooleanCollector(collector))
    }
}
