/*
 * Wraps an upstream flow of loaded members and visibility map as a flow of user-id-to-Member maps.
 * Each collect creates a new MembersCollector with the view model, which it needs to mark the
 * current user.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembersFlow(
    private val flow: Flow<Pair<SharedLedgerReportUiAction.LoadMembers?, Map<String, Boolean>?>>,
    private val viewModel: SharedLedgerReportViewModel
) : Flow<Map<String, Member>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Member>>) {
        flow.collect(
            collector = MembersCollector(collector = collector, viewModel = viewModel)
        )
    }
}
