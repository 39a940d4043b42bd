/*
 * Forwards only true values to the wrapped collector and drops false ones without emitting.
 */
package com.zentetec.smoney.feature.subscription

import kotlinx.coroutines.flow.FlowCollector

internal class VipFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
