/*
 * Passes true values on to the wrapped collector and discards false ones without emitting
 * anything.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ReportOffsetVisibleCollector(
    val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if(value){
            collector.emit(value)
        }
    }
}
