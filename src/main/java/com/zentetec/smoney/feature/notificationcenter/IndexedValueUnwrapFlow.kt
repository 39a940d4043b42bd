/*
 * Turns a flow of IndexedValue<Int> into a flow of plain Ints by collecting the source through
 * IndexedValueUnwrapCollector, keeping the order.
 */
package com.zentetec.smoney.feature.notificationcenter

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedValueUnwrapFlow(
    private val flow: Flow<IndexedValue<Int>>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IndexedValueUnwrapCollector(collector))
    }
}
