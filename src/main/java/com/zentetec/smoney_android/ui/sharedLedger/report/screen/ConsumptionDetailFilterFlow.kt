/*
 * Wraps a Boolean flow so collectors see only its true values, filtering each emission through
 * ConsumptionDetailFilterCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumptionDetailFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ConsumptionDetailFilterCollector(collector),
        )
    }
}
