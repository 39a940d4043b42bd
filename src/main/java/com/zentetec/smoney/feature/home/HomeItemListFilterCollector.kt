/*
 * Passes only true values on to the wrapped collector and drops false ones, so true, false, true
 * arrives downstream as true, true.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeItemListFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) =
        onValue(value)

    private suspend fun onValue(
        canPop: Boolean,
    ) {
        if (canPop) {
            collector.emit(canPop)
        }
    }
}
