/*
 * Adapts a flow of any values into an Int flow by collecting it through IntMappingCollector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntFlowMapper(val flow: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IntMappingCollector(collector))
    }
}
