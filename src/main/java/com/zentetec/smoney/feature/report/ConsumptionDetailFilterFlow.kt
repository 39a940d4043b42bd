/*
 * Wraps a Boolean flow so that each collection routes values through
 * ConsumptionDetailFilterCollector, letting only true values reach the caller's collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsumptionDetailFilterFlow(
    val flow: Flow<Boolean>,
) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ConsumptionDetailFilterCollector(collector))
    }
}
