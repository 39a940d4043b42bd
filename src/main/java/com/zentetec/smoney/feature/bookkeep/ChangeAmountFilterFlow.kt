/*
 * Collecting this flow collects the wrapped flow through ChangeAmountFilter, so downstream sees
 * only ChangeAmount actions, in upstream order.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeAmountFilterFlow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ChangeAmountFilter(collector))
    }

}
