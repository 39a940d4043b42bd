/*
 * Each collect re-collects the wrapped flow through ChangeMemoFilter, so only ChangeMemo actions
 * reach the downstream collector.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeMemoFilterFlow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ChangeMemoFilter(collector))
    }

}
