/*
 * Maps each integer to whether it equals zero. For example, 0 gives true and 3 gives false.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

internal class ReportZeroFlagCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        downstream.emit(value == 0)
    }
}
