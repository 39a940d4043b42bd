/*
 * Wraps a Boolean flow so that each collect routes the source's values through
 * TrueFilterCollector, which leaves only the true emissions.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueFilterFlow(source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            TrueFilterCollector(collector)
        )
    }

    private val source: Flow<Boolean> = source
}
