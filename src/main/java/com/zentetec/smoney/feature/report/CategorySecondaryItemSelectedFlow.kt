/*
 * Turns a nullable report-action flow into a typed flow of secondary-category selections by
 * filtering on type.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategorySecondaryItemSelectedFlow(
    private val upstream: Flow<ReportUiAction?>
) : Flow<ReportUiAction.OnCategorySecondaryItemSelected> {
    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnCategorySecondaryItemSelected>) {
        // Every collect starts a fresh upstream collection through a new filtering collector.
        upstream.collect(CategorySecondaryItemSelectedCollector(collector))
    }

}
