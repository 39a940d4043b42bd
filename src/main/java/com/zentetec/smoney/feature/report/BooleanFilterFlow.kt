/*
 * Wraps a Boolean flow so collectors see only its true values, filtering each emission through
 * BooleanFilterCollector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFilterCollector(collector))
    }
}
