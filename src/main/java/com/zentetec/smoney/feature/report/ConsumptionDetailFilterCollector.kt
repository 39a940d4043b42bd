/*
 * Forwards only true values from an upstream Boolean stream to the wrapped collector, dropping
 * every false one.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ConsumptionDetailFilterCollector(
    val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if(value){
            collector.emit(value)
        }
    }
}
