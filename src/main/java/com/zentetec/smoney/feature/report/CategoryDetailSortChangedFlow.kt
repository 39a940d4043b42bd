/*
 * Turns a nullable report-action flow into a typed flow of category-detail sort changes, filtering
 * by type.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailSortChangedFlow(
    private val upstream: Flow<ReportUiAction?>
) : Flow<ReportUiAction.OnCategoryDetailSortChanged> {
    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnCategoryDetailSortChanged>) {
        // Each collect subscribes to upstream anew, so a cold upstream restarts per collector.
        upstream.collect(CategoryDetailSortChangedCollector(collector))
    }
}
