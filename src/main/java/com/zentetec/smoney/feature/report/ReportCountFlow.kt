/*
 * Wraps an integer flow so that each collection sends every upstream value through a
 * ReportCountCollector, which forwards it unchanged.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportCountFlow(
    private val upstream: Flow<Int>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ReportCountCollector(collector))
    }
}
