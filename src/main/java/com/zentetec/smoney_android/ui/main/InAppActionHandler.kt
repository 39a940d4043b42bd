package com.zentetec.smoney_android.ui.main

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

internal suspend fun InAppActionHandler(
    action: Action,
    activity: MainActivity,
    inAppMessage: InAppMessage
) {
    // An action without a URL returns at once, so the url_v2 fallback is never tried for it.
    var url: String? = action.actionUrl ?: return

    // Fall back to the message's "url_v2" entry when the action URL can't be handled
    if (url?.let(activity.deeplinkHandler::canHandleDeepLink) != true) {
        url = inAppMessage.data?.toMap()?.get("url_v2")
            ?.takeIf(activity.deeplinkHandler::canHandleDeepLink)
    }

    // Null when neither URL can be handled; nothing opens then.
    if (url != null) {
        activity.deeplinkHandler.handleDeepLink(url)
    }
}
