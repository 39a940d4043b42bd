/*
 * Asks the view model to remove the shared ledger member keyed by `it`, then either logs the
 * deletion and tells the view model the member is gone, or shows the given error text in a
 * snackbar.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.material.SnackbarHostState

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.ui.sharedLedger.logMemberDeleted

suspend fun RemoveMemberAction(
    viewModel: SharedLedgerReportViewModel,
    it: String,
    analyticsHelper: AnalyticsHelper,
    snackbarHostState: SnackbarHostState,
    errorRemoveMsg: String
) {
    val result = viewModel.removeSharedLedgerMember(it)
    if (result.isSuccess) {
        // A call that succeeds but yields false is handled like a failure, so only a true result
        // logs and confirms the removal.
        if (result.getOrThrow()) {
            analyticsHelper.logMemberDeleted()
            viewModel.accept(SharedLedgerReportUiAction.OnMemberRemoved(it))
        } else {
            snackbarHostState.showSnackbar(
                message = errorRemoveMsg
            )
        }
    } else {
        snackbarHostState.showSnackbar(
            message = errorRemoveMsg
        )
    }
}
