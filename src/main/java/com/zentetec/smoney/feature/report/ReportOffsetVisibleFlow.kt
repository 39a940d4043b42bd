/*
 * Wraps a Boolean flow so that collecting it routes each value through
 * ReportOffsetVisibleCollector, and only true values reach the given collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportOffsetVisibleFlow(
    val flow: Flow<Boolean>,
) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ReportOffsetVisibleCollector(collector))
    }
}
