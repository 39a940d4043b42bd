package com.zentetec.smoney.feature.notificationcenter

import com.zentetec.smoney.core.model.notification.NotificationContentType

/**
 * Maps a page index to its content type and calls action; an index matching neither page does
 * nothing.
 */
internal inline fun Int.contentType(
    action: (NotificationContentType) -> Unit,
) {
    when (this) {
        NotificationContentType.Personal.page -> action(NotificationContentType.Personal)
        NotificationContentType.Featured.page -> action(NotificationContentType.Featured)
    }
}
