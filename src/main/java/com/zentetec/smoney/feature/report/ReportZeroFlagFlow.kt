/*
 * Turns an integer flow into a boolean flow through ReportZeroFlagCollector, emitting true exactly
 * when the upstream value is zero.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportZeroFlagFlow(
    private val upstream: Flow<Int>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReportZeroFlagCollector(collector))
    }
}
