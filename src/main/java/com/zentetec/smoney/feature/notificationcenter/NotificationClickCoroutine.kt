/*
 * Handles a tap on a featured notification by storing the clicked model and logging the click,
 * then taking one of two branches. When the redirect URL is not a handleable deep link, it opens a
 * detail screen through the activity-result launcher. Otherwise it follows the deep link, marks
 * the item not-new and read locally, and sends the read request from a separate coroutine.
 */
package com.zentetec.smoney.feature.notificationcenter

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.core.navigation.DeepLinkHandler

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun notificationClickCoroutine(
    model: FeaturedNotificationModel,
    analyticsHelper: AnalyticsHelper,
    deeplinkHandler: DeepLinkHandler,
    onItemSetNotNew: (String) -> Unit,
    onItemSetRead: (String) -> Unit,
    resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    router: IntentRouter,
    isNew: Boolean,
    isRead: Boolean,
    clickModel: MutableState<FeaturedNotificationModel?>,
    requestSetReadNotification: suspend (String) -> Result<Unit>,
) {
    // This is set before the branch, so clickModel holds this model even when the detail screen is
    // launched.
    clickModel.value = model

    analyticsHelper.logNotificationClicked(model.id)
    if (!deeplinkHandler.canHandleDeepLink(model.redirectUrl)) {
        resultLauncher.launch(
            router.createNotificationDetailIntent(
                notificationId = model.id,
                notificationType = NotificationContentType.Featured,
                isNewClicked = isNew,
                isUnreadClicked = !isRead,
            ),
        )
        // Returning here skips the local not-new and read updates and the read request, because
        // only the deep-link path does them.
        return
    }

    deeplinkHandler.handleDeepLink(model.redirectUrl)
    onItemSetNotNew(model.id)
    onItemSetRead(model.id)
    // This runs in its own MainScope, so the function returns without waiting for the request.
    MainScope().launch {
        setReadNotificationCoroutine(
            requestSetReadNotification = requestSetReadNotification,
            model = model,
        )
    }
}
