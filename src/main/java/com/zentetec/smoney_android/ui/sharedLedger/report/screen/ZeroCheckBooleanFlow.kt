/*
 * Turns an Int flow into a Boolean flow: each collect routes values through ZeroCheckCollector, so
 * true marks a zero.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZeroCheckBooleanFlow(source: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ZeroCheckCollector(collector)
        )
    }

    private val source: Flow<Int> = source
}
