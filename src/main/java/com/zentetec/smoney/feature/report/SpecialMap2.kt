/*
 * Adapts an untyped upstream of amount-type actions into a flow of (AmountType, BookkeepTypeValue)
 * pairs.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap2(
    private val upstream: Flow<*>,
) : Flow<Pair<AmountType, BookkeepTypeValue>> {
    override suspend fun collect(collector: FlowCollector<Pair<AmountType, BookkeepTypeValue>>) {
        // A new SpecialMap2Collector wraps each collection, and the unchecked cast lets it accept
        // elements of any type.
        upstream.collect(SpecialMap2Collector(collector) as FlowCollector<Any?>)
    }
}
