/*
 * Forwards each popup-state map downstream, paired with the key list fixed at construction, so
 * collectors receive both together on every emission.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.FlowCollector

class PopupWindowsFlowCollector(
    val collector: FlowCollector<Pair<List<PopupWindowsKey>, Map<PopupWindowsKey, PopupState>>>,
    val keys: List<PopupWindowsKey>
) : FlowCollector<Map<PopupWindowsKey, PopupState>> {
    override suspend fun emit(value: Map<PopupWindowsKey, PopupState>) {
        collector.emit(
            keys to value
        )
    }
}
