/*
 * When the Compose effect that returns this is disposed, it marks the backend popup with this
 * window's id as viewed in the activity's view model.
 */
package com.zentetec.smoney_android.ui.main

import androidx.compose.runtime.DisposableEffectResult
import com.zentetec.smoney.core.model.network.BackendPopupWindow

internal class PopupViewedDisposable(
    private val activity: MainActivity,
    private val window: BackendPopupWindow
) : DisposableEffectResult {
    override fun dispose() {
        activity.viewModel.setBackendPopupViewed(window.windowId)
    }
}
