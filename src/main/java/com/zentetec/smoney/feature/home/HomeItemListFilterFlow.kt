/*
 * Wraps a Boolean flow so that each collect subscribes upstream through a fresh
 * HomeItemListFilterCollector, which lets only true values through.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class HomeItemListFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) = flow.collect(HomeItemListFilterCollector(collector))
}
