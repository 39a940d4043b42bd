/*
 * Actions the notification center screen sends to its view model.
 */
package com.zentetec.smoney.feature.notificationcenter

sealed class NotificationCenterUiAction {
    object Initialize :
        NotificationCenterUiAction()
}
