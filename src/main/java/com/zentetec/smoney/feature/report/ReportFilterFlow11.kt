/*
 * Exposes report UI actions as an untyped flow, routing each collection through
 * ReportFilterCollector11 around the downstream collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportFilterFlow11(
    private val flow: Flow<ReportUiAction>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ReportFilterCollector11(collector))
    }
}
