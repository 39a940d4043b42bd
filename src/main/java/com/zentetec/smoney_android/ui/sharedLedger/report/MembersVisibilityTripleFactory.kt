package com.zentetec.smoney_android.ui.sharedLedger.report

// Builds a Triple from the three combined values; used as a suspend transform
object MembersVisibilityTripleFactory {
    suspend operator fun invoke(
        membersVisibility: Map<String, Boolean>,
        selected: SharedLedgerReportUiAction.OnDateItemSelected,
        flag: Boolean,
    ): Triple<Map<String, Boolean>, SharedLedgerReportUiAction.OnDateItemSelected, Boolean> {
        // No suspension happens here; the three values are paired unchanged, in argument order.
        return Triple(membersVisibility, selected, flag)
    }
}
