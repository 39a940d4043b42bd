/*
 * On each GetMemberState action, asks the repository for be_accepted member state using the
 * current user's money token, and emits the email of the latest entry.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.util.Comparator
import kotlinx.coroutines.flow.FlowCollector

internal class MemberEmailCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: SharedLedgerMainViewModel
) : FlowCollector<SharedLedgerMainUiAction> {
    override suspend fun emit(value: SharedLedgerMainUiAction) {
        (value as SharedLedgerMainUiAction.GetMemberState).apply {
            // A failed call, missing data or an empty info list yields null; otherwise the entry
            // with the largest TimestampSelector key wins.
            val be_accepted = viewModel.apiRepository.getSharedLedgerMemberState(
                viewModel.userFlow.value.moneyToken,
                "be_accepted"
            ).getOrNull()
                ?.data
                ?.info
                ?.maxWithOrNull(Comparator.comparing(TimestampSelector))
                ?.email

            collector.emit(be_accepted)
        }
    }
}
