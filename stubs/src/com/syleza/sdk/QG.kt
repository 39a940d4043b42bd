// Stand-in for the QG marketing/analytics SDK, which cannot be had here: it takes events and user parameters and sends nothing, and no push is its own.
package com.syleza.sdk

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class QG private constructor() {
    fun logEvent(eventName: String, properties: JSONObject) = Unit

    fun setCustomUserParameter(key: String, value: Any?) = Unit

    /**
     * True when the push came from the SDK and was handled by it.
     */
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean = false

    companion object {
        private val instance = QG()

        @JvmStatic
        fun initializeSdk(context: Context, appId: String, appKey: String) = Unit

        @JvmStatic
        fun getInstance(context: Context): QG = instance

        @JvmStatic
        fun logFcmId(context: Context) = Unit
    }
}
