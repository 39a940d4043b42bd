/*
 * A cold flow that turns each upstream pair of doubles into a Triple led by the fixed visible
 * flag, by collecting upstream through InitLambda26Collector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitLambda26Flow(
    private val upstream: Flow<Pair<Double, Double>>,
    private val visible: Boolean,
) : Flow<Triple<Boolean, Double, Double>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Double, Double>>) {
        upstream.collect(
            InitLambda26Collector(
                collector,
                visible
            )
        )
    }
}
