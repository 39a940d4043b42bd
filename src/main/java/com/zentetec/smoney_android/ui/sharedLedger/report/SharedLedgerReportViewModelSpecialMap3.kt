/*
 * Narrows actions to member-visibility changes, saves each new visibility map to preferences as
 * JSON, then passes the same map downstream.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

private fun Flow<SharedLedgerReportUiAction>.onMemberVisibilityChanged(model: SharedLedgerReportViewModel) =
    filterIsInstance<SharedLedgerReportUiAction.OnMemberVisibilityChanged>()
        .map {
            // The write runs before the map is emitted, so an exception here ends the flow and
            // nothing is emitted for that action.
            model.prefsRepository.updateMembersVisibility(model.gson.toJson(it.data))
            it.data
        }
