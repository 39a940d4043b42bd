/*
 * Three-argument suspend function that bundles a load-members action, the selected-members map and
 * a member string into one Triple in that order without altering them; a null map stays null in
 * the result.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

object MembersMapTripleFunction :
    suspend (SharedLedgerReportUiAction.LoadMembers, Map<String, Boolean>?, String) -> Triple<SharedLedgerReportUiAction.LoadMembers, Map<String, Boolean>?, String> {

    override suspend operator fun invoke(
        loadMember: SharedLedgerReportUiAction.LoadMembers,
        selectedMembers: Map<String, Boolean>?,
        member: String
    ): Triple<SharedLedgerReportUiAction.LoadMembers, Map<String, Boolean>?, String> {
        return Triple(
            loadMember,
            selectedMembers,
            member
        )
    }
}
