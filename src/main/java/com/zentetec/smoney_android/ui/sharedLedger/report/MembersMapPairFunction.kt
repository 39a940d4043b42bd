/*
 * Two-argument suspend function that bundles a load-members action with the current selection map,
 * unchanged, so the two travel together as one value; a null map stays null.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

object MembersMapPairFunction :
    suspend (SharedLedgerReportUiAction.LoadMembers, Map<String, Boolean>?) -> Pair<SharedLedgerReportUiAction.LoadMembers, Map<String, Boolean>?> {

    override suspend operator fun invoke(
        loadMember: SharedLedgerReportUiAction.LoadMembers,
        loadMap: Map<String, Boolean>?
    ): Pair<SharedLedgerReportUiAction.LoadMembers, Map<String, Boolean>?> {
        return Pair(
            loadMember,
            loadMap
        )
    }
}
