/*
 * Forwards every list emitted by AvailableBackendPopupWindowsMap into the supplied collector; that
 * flow is built from the popup store's last-shown time map and the given windows.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.network.BackendPopupWindow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestPopups(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<BackendPopupWindow>>,
        backendPopupWindows: List<BackendPopupWindow>
    ) {
        // emitAll suspends until that flow completes or the collecting coroutine is cancelled.
        collector.emitAll(
            AvailableBackendPopupWindowsMap(
                viewModel.popupStore.lastShownPopupTimeMap,
                backendPopupWindows
            )
        )
    }
}
