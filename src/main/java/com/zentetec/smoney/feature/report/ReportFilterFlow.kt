/*
 * Wraps a boolean flow so that each collection passes through ReportFilterCollector, which lets
 * only true values reach the caller's collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReportFilterCollector(collector))
    }
}
