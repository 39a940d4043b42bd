/*
 * Puts the fixed visible flag in front of each emitted pair of doubles and forwards the result as
 * a Triple, keeping the pair's order.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class InitLambda26Collector(
    private val collector: FlowCollector<Triple<Boolean, Double, Double>>,
    private val visible: Boolean,
) : FlowCollector<Pair<Double, Double>> {
    override suspend fun emit(value: Pair<Double, Double>) {
        collector.emit(Triple(visible, value.first, value.second))
    }
}
