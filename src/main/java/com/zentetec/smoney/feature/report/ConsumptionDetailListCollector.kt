/*
 * Runs the given action once for every emitted value, whether it is true or false, and ignores the
 * value itself.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ConsumptionDetailListCollector(
    val action : () -> Unit
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        action()
    }
}
