/*
 * Filters a Boolean flow down to its true values by collecting the source through a
 * DateDetailFilterCollector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateDetailFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DateDetailFilterCollector(collector))
    }
}
