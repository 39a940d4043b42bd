/*
 * Opens the popup window's deep link through the activity's handler, and does nothing if the
 * handler rejects it.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.network.BackendPopupWindow

internal suspend fun PopupDeepLinkLambda(
    activity: MainActivity,
    window: BackendPopupWindow
) {
    if (activity.deeplinkHandler.canHandleDeepLink(window.deepLink)) {
        activity.deeplinkHandler.handleDeepLink(window.deepLink)
    }
}
