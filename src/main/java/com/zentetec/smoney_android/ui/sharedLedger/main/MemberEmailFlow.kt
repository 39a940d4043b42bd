/*
 * Wraps an action flow so that each collect passes upstream actions through a
 * MemberEmailCollector, which uses this view model for repository access and the token.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberEmailFlow(
    private val flow: Flow<SharedLedgerMainUiAction>,
    private val viewModel: SharedLedgerMainViewModel
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(MemberEmailCollector(collector, viewModel))
    }
}
