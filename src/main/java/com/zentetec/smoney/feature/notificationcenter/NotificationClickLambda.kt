/*
 * Handles a tap on a personal notification by first recording the tapped model and logging the
 * click. It then takes one of two paths depending on whether the deep link handler accepts the
 * notification's redirect URL. If it does not, a detail screen opens through the activity result
 * launcher. If it does, the link is followed, the item is marked not new and read locally, and a
 * read request is started.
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

/**
 * 处理个人通知项目的点击
 *
 * @param model 个人通知模型
 * @param analyticsHelper 分析助手
 * @param deepLinkHandler deepLink 处理程序
 * @param onItemSetNotNew 将项目设为非新
 * @param onItemSetRead 将项目设为已读
 * @param resultLauncher 结果启动器
 * @param router 路由器
 * @param isNew 是否新
 * @param isRead 是否已读
 * @param clickModel 点击模型
 * @param requestSetReadNotification 请求将通知设为已读
 */
suspend fun notificationClickLambda(
    model: PersonalNotificationModel,
    analyticsHelper: AnalyticsHelper,
    deepLinkHandler: DeepLinkHandler,
    onItemSetNotNew: (String) -> Unit,
    onItemSetRead: (String) -> Unit,
    resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    router: IntentRouter,
    isNew: Boolean,
    isRead: Boolean,
    clickModel: MutableState<PersonalNotificationModel?>,
    requestSetReadNotification: suspend (String) -> Result<Unit>,
) {
    // Stored before either branch runs, so the caller's state holds the tapped notification on
    // both paths.
    clickModel.value = model
    analyticsHelper.logNotificationClicked(notificationId = model.id)
    // When the link cannot be handled, nothing is marked read here. The intent maps isNew to
    // fromPush and the inverse of isRead to onPush, so a new, unread item gives fromPush=true and
    // onPush=true.
    if (!deepLinkHandler.canHandleDeepLink(url = model.redirectUrl)) {
        resultLauncher.launch(
            router.createNotificationDetailIntent(
                notificationId = model.id,
                notificationContentType = NotificationContentType.Personal,
                fromPush = isNew,
                onPush = !isRead
            )
        )
    } else {
        // Local read and not-new updates happen right after the link is followed, because no
        // detail screen opens on this path.
        deepLinkHandler.handleDeepLink(url = model.redirectUrl)
        onItemSetNotNew(model.id)
        onItemSetRead(model.id)
        // A fresh MainScope runs the suspending read request without waiting for it, and its
        // Result is not inspected.
        MainScope().launch {
            requestSetReadNotification(model.id)
        }
    }
}
