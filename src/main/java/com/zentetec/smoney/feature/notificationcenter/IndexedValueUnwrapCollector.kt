/*
 * Forwards only the value of each IndexedValue to the wrapped Int collector and drops the index,
 * with one emit per emit.
 */
package com.zentetec.smoney.feature.notificationcenter

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedValueUnwrapCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<IndexedValue<Int>> {

    override suspend fun emit(value: IndexedValue<Int>) {
        collector.emit(value.value)
    }
}
