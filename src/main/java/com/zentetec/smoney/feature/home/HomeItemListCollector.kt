/*
 * Adapts a Boolean flow into a click callback: every emitted value, true or false, runs onClick
 * once.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

private class HomeItemListCollector(
    private val onClick: () -> Unit,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) =
        onValue(value)

    private suspend fun onValue(
        canPop: Boolean,
    ) {
        onClick()
    }
}
