/*
 * Holds two constant key strings, one for read state, one for not-new state.
 */
package com.zentetec.smoney.core.model.notification

object NotificationIntentKey {
    const val READ_NOTIFICATION_KEY = "isReadNotification"
    const val NOT_NEW_NOTIFICATION_KEY = "isNotNewNotification"
}
