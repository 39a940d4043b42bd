/*
 * Presents an untyped upstream of category-detail sort actions as a Boolean flow through a
 * SpecialMap7Collector that is created anew for each collect.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap7(
    private val upstream: Flow<*>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpecialMap7Collector(collector) as FlowCollector<Any?>)
    }
}
