/*
 * Turns a nullable report-action flow into a typed flow of date-detail sort changes, filtering by
 * type.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateDetailSortChangedFlow(
    private val upstream: Flow<ReportUiAction?>
) : Flow<ReportUiAction.OnDateDetailSortChanged> {
    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnDateDetailSortChanged>) {
        // Each collect subscribes to upstream anew, so a cold upstream restarts per collector.
        upstream.collect(DateDetailSortChangedCollector(collector))
    }
}
