package com.zentetec.smoney_android.ui.sharedLedger.main

// Suspending form of the Pair constructor, used to combine flows.
object LoadMembersPairAdapter : suspend (SharedLedgerMainUiAction.LoadMembers, Map<String, Boolean>) -> Pair<SharedLedgerMainUiAction.LoadMembers, Map<String, Boolean>> {
    /**
     * Two-flow variant that pairs the action with the latest visibility map.
     */
    override suspend fun invoke(action: SharedLedgerMainUiAction.LoadMembers, isShownMap: Map<String, Boolean>) = Pair(action, isShownMap)
}
