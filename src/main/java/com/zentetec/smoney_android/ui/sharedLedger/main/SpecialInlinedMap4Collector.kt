/*
 * Handles each OnMemberVisibilityChanged action by saving its map as JSON through the prefs
 * repository, then emitting the same map downstream.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap4Collector(
    private val collector: FlowCollector<Map<String, Boolean>?>,
    private val model: SharedLedgerMainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val action: SharedLedgerMainUiAction.OnMemberVisibilityChanged =
            value as SharedLedgerMainUiAction.OnMemberVisibilityChanged
        
        // A throwing write stops the emit.
        model.prefsRepository.updateMembersVisibility(model.gson.toJson(action.data))
        collector.emit(action.data)
    }
}
