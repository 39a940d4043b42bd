/*
 * Passes each upstream value unchanged to the wrapped downstream collector, with no filtering or
 * buffering.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

internal class ReportCountCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
