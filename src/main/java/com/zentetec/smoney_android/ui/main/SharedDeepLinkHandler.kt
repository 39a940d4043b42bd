/*
 * Sends a shared URI to the deep-link handler when the handler accepts its string form, and
 * otherwise to the activity's shared-ledger handling.
 */
package com.zentetec.smoney_android.ui.main

import android.net.Uri

internal suspend fun SharedDeepLinkHandler(
    activity: MainActivity,
    deepLink: Uri
) {
    if (activity.deeplinkHandler.canHandleDeepLink(deepLink.toString())) {
        activity.deeplinkHandler.handleDeepLink(deepLink.toString())
    } else {
        activity.handleSharedLedgerDeepLink(deepLink, activity)
    }
}
