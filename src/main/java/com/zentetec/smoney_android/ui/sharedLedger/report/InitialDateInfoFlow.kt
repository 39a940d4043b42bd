/*
 * Wraps an action flow so that collecting it yields ReportDateInfo values. Each upstream action is
 * converted by InitialDateInfoCollector, and collection runs only when this flow is collected.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitialDateInfoFlow(
    private val upstream: Flow<Any>,
    private val viewModel: SharedLedgerReportViewModel
) : Flow<ReportDateInfo> {
    override suspend fun collect(
        collector: FlowCollector<ReportDateInfo>
    ) {
        upstream.collect(
            InitialDateInfoCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
