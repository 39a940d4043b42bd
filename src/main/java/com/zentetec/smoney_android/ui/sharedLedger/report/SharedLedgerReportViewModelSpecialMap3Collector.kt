/*
 * Emits the map from a visibility-change action only after saving it as JSON through the view
 * model's preferences repository, in the same order as the mapping flow.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Map<String, Boolean>>.emit(
    value: SharedLedgerReportUiAction.OnMemberVisibilityChanged,
    model: SharedLedgerReportViewModel
) {
    model.prefsRepository.updateMembersVisibility(model.gson.toJson(value.data))
    return emit(value.data)
}
