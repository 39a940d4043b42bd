/*
 * Turns an Int flow into a Boolean flow that flags zeros. Each collect runs the source again
 * through a new IsFirstIndexCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFirstIndexFlow(
    private val source: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsFirstIndexCollector(collector))
    }
}
