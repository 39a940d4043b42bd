/*
 * Pulls the data payload out of a Firebase RemoteMessage, returning null for any other object and
 * for a message with no sender or no data.
 */
package com.minevel.internal.push.fcm

import com.minevel.common.MinevelLogger
import com.google.firebase.messaging.RemoteMessage

class RemoteMessageTranslator {

    fun extractData(message: Any?): Map<String, String>? {
        if (message is RemoteMessage) {
            if (message.from != null && message.data != null) {
                return message.data
            }
            MinevelLogger.d("invalid remote message: $message")
        }
        return null
    }
}
