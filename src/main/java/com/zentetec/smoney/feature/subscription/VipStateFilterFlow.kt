/*
 * Wraps a Boolean flow so that each collector sees only its true values, filtered through
 * VipFilterCollector.
 */
package com.zentetec.smoney.feature.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VipStateFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(VipFilterCollector(collector))
    }
}
