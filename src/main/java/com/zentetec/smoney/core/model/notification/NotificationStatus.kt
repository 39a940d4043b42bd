/*
 * Pairs flags for new personal and new featured notifications.
 */
package com.zentetec.smoney.core.model.notification

data class NotificationStatus(
    val isAnyNewPersonalNotification: Boolean,
    val isAnyNewFeaturedNotification: Boolean
) {
    /**
     * False only when both flags are false.
     */
    fun isAnyNewNotification() = isAnyNewPersonalNotification || isAnyNewFeaturedNotification
}
