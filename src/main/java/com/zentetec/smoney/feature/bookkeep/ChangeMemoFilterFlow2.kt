/*
 * Collecting this flow routes every upstream value through ChangeMemoFilter2, leaving downstream
 * only ChangeMemo actions in their original order.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeMemoFilterFlow2(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ChangeMemoFilter2(collector))
    }

}
