package com.zentetec.smoney_android.ui.sharedLedger.main

// Suspending form of the Triple constructor, used to combine flows.
object LoadMembersTripleAdapter : suspend (SharedLedgerMainUiAction.LoadMembers, Map<String, Boolean>, String) -> Triple<SharedLedgerMainUiAction.LoadMembers, Map<String, Boolean>, String> {
    /**
     * Each argument keeps its position, so destructuring must follow (action, isShownMap, budId).
     */
    override suspend fun invoke(
            action: SharedLedgerMainUiAction.LoadMembers,
            isShownMap: Map<String, Boolean>,
            budId: String
    ) = Triple(action, isShownMap, budId)
}
