/*
 * Holds the backend popup step until the app status sync and the version update dialog are done,
 * then marks the popup step complete when the popup list is empty.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.model.network.BackendPopupWindow

class BackendPopupCheck(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(backendPopupWindows: List<BackendPopupWindow>) {
        // Wait for the app status sync; a failed sync is ignored
        remoteConfigProvider.syncedAppStatus.runCatching { await() }.getOrNull()
        viewModel.dialogFlowState.awaitCompletion(MainDialogType.VERSION_UPDATE)
        if (backendPopupWindows.isEmpty()) {
            // Only an empty list closes the step here; a non-empty list leaves it open.
            viewModel.dialogFlowState.markComplete(MainDialogType.BACKEND_POPUPS)
        }
    }
}
