/*
 * Declares the three notifications the app posts: pushed messages with a payload, regular
 * bookkeeping counts and reminders.
 */
package com.zentetec.smoney.core.notifications

import android.os.Bundle

interface Notifier {
    fun postFirebaseCloudMessagingNotification(
        title: String,
        content: String,
        payloadData: Bundle
    )

    fun postRegularBookkeepNotification(regularBookkeepTimes: Int)

    fun postRemindBookkeepNotification()
}
