/*
 * Bridges Firebase Cloud Messaging to the app through broadcasts limited to the app's own package.
 * initialize stores a weak context reference and a RemoteMessageTranslator, and both must be set
 * before handleRemoteMessage or onNewToken can send anything. handleRemoteMessage turns a message
 * into a string map through translateMessage and broadcasts it, while onNewToken broadcasts a
 * refreshed token. getToken blocks its caller until a token Task finishes, using either the
 * default FirebaseApp or a separately named FirebaseApp built by initDedicatedApp, depending on
 * the useMinevelFcmKey parameter. The companion keeps the last initialized handler so other code
 * can reach it through getInstance.
 */
package com.minevel.internal.push.fcm

import android.content.Context
import android.content.Intent
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.common.push.PushHandler
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FirebasePushHandler : PushHandler {

    companion object {
        fun getInstance(): FirebasePushHandler? {
            return instance
        }

        /**
         * Overwritten by every initialize call, so the most recently initialized handler wins;
         * getInstance returns null before any initialize.
         */
        private var instance: FirebasePushHandler? = null

        private fun logTokenError(error: Exception) {
            MinevelLogger.d(error, "failed to get token")
        }
    }

    /**
     * Held weakly so the handler does not keep the context alive; once the context is collected,
     * the context getter returns null and no more broadcasts are sent.
     */
    private var contextRef: WeakReference<Context>? = null
    private var translator: RemoteMessageTranslator? = null
    /**
     * Reads the weak reference on each access and logs when it is empty, either before initialize
     * or after collection.
     */
    private val context: Context?
        get() {
            val context = contextRef?.get()
            if (context == null) {
                MinevelLogger.d("invalid context")
            }
            return context
        }

    override fun handleRemoteMessage(message: Any?): Boolean {
        val context = this.context
        // Both values come from initialize; returning false tells the caller this handler did not
        // take the message.
        if (context == null || translator == null) {
            MinevelLogger.d("handle remote message but not ready: %s, %s", context, translator)
            return false
        }
        // An object that is not a RemoteMessage, or a message lacking a sender or data, yields
        // null and is reported as not handled.
        val data = translateMessage(message) ?: return false
        val intent = Intent("com.minevel.common.push.PushHandler_RECEIVE_MESSAGE")
        // Limits delivery to receivers in the app's own package.
        intent.setPackage(context.packageName)
        intent.putExtra("push_service", PushHandler.PushService.Firebase.name)
        // The extra needs a Serializable map, so a map that is already a HashMap is passed as is
        // and any other map is copied into one.
        intent.putExtra("message_data", if (data is HashMap<*, *>) data else HashMap(data))
        context.sendBroadcast(intent)
        return true
    }

    override fun initialize(context: Context) {
        MinevelLogger.d("initialize")
        instance = this
        contextRef = WeakReference(context)
        translator = RemoteMessageTranslator()
    }

    override fun translateMessage(message: Any?): Map<String, String>? {
        return translator?.extractData(message)
    }

    override fun getToken(params: Map<String, String>?): String? {
        var token: String? = null
        // A missing params map, a missing key, or any value other than "true" (case-insensitive)
        // selects the default app.
        val useDedicatedFcmKey = params?.get("useMinevelFcmKey")?.toBoolean() ?: false
        try {
            val tokenTask = if (useDedicatedFcmKey) {
                MinevelLogger.d("start to get token (acme)")
                fetchDedicatedToken()
            } else {
                MinevelLogger.d("start to get token (default)")
                fetchDefaultToken()
            }
            if (tokenTask != null) {
                // Listeners are added while this lock is held, and the completion listener must
                // take the same lock to signal, so the signal cannot run until await has released
                // the lock; the wake-up is not lost even if the task has already finished.
                val lock = ReentrantLock()
                val condition = lock.newCondition()
                // Block the calling thread until the token task has completed
                lock.withLock {
                    tokenTask.addOnFailureListener { logTokenError(it) }
                        .addOnSuccessListener {
                            MinevelLogger.d("get token success: %s", it)
                            // Stays null when the task fails, so the caller gets null instead of
                            // an exception.
                            token = it
                        }
                        .addOnCompleteListener {
                            MinevelLogger.d("finish getting token")
                            lock.withLock {
                                condition.signal()
                            }
                        }
                    // Releases the lock while waiting and takes it back once signalled; the wait
                    // has no timeout.
                    condition.await()
                }
            } else {
                MinevelLogger.d("get token but no task")
            }
        } catch (e: Throwable) {
            MinevelLogger.d(e, "failed to get token")
        }
        return token
    }

    private fun fetchDedicatedToken(): Task<String>? {
        // Without the separately named app there is no token task at all.
        val firebaseApp = initDedicatedApp() ?: return null
        val messagingTokenTask = try {
            // Any throw from this first attempt falls through to the reflective lookup below.
            com.google.firebase.messaging.a_2.a.a(firebaseApp)?.token
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get acme token task with acme messaging failed")
            null
        }
        if (messagingTokenTask != null) {
            MinevelLogger.d("get acme token task with acme messaging")
            return messagingTokenTask
        }

        // Fall back to FirebaseMessaging.getInstance(FirebaseApp) via reflection
        var getInstanceMethod: Method? = null
        try {
            // If this lookup by name fails, the search below accepts any declared method whose
            // single parameter is a FirebaseApp.
            getInstanceMethod = FirebaseMessaging::class.java.getDeclaredMethod(
                "getInstance",
                FirebaseApp::class.java
            )
        } catch (ignored: Throwable) {
        }
        try {
            val method = getInstanceMethod
                ?: FirebaseMessaging::class.java.declaredMethods.find {
                    it.parameterTypes.size == 1 && it.parameterTypes.firstOrNull() == FirebaseApp::class.java
                }
            if (method != null) {
                MinevelLogger.d("get acme token task")
                // Allows the call below even if the method is not public.
                method.isAccessible = true
                // The method is static, so the receiver is null; a result of another type becomes
                // null rather than a cast error.
                val firebaseMessagingInstance = method.invoke(null, firebaseApp) as? FirebaseMessaging
                return firebaseMessagingInstance?.token
            }
            MinevelLogger.d("get acme token task but no method")
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get acme token task failed")
        }
        return null
    }

    private fun fetchDefaultToken(): Task<String>? {
        // Declared outside the try so the failure log can show the sender ID when it was read
        // before the error.
        var senderId: String? = null
        return try {
            // Throws if the default FirebaseApp was never initialized, and the catch then turns
            // that into a null task.
            senderId = FirebaseApp.getInstance().options.gcmSenderId
            MinevelLogger.d("get default token task: %s", senderId)
            FirebaseMessaging.getInstance().token
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get default token task failed: %s", senderId)
            null
        }
    }

    /**
     * Synchronized so two callers cannot both miss the lookup below and each try to register the
     * app named "Minevel".
     */
    @Synchronized
    private fun initDedicatedApp(): FirebaseApp? {
        val context = this.context ?: return null
        var app: FirebaseApp? = null
        try {
            // Reuses an already registered app with the matching sender ID, so repeated getToken
            // calls create the app only once per process.
            app = FirebaseApp.getApps(context).find {
                it.options.gcmSenderId == "YOUR_GCM_SENDER_ID"
            }
            if (app != null) {
                MinevelLogger.d(
                    "Acme FirebaseApp has already been initialized: %s",
                    app.options.gcmSenderId
                )
                return app
            }
            MinevelLogger.d("initialize Acme FirebaseApp")
            // The same key decrypts all three option values below.
            val key = "YOUR_AES_KEY".toByteArray()
            val options = FirebaseOptions.Builder()
                .setGcmSenderId("YOUR_GCM_SENDER_ID")
                .setProjectId(MinevelUtil.decryptAES("vkZnoRRO/crvRhtIRow29riH38wfmeLhbiY/BgqI3IWLdXGKUFzz7w==:4j/T6aa3hpPsJpEB", key))
                .setApiKey(MinevelUtil.decryptAES("cb+PUIfN6uv5uXaPeo+nBg6xnsCTigPeNUxvNuiidV16IrTGEagKgx5TeYn7Cw572EKdftNQHA==:B2I/66lepUGyVe/X", key))
                .setApplicationId(MinevelUtil.decryptAES("FKj/Rj0eKioD+zthgdYSlfoQS+LPxzNGgncBUqJgYuCILLiEQpyxdA5ZeX8hM20qXYQWygJuTg==:2Sr1GlrWSTTwwY9+", key))
                .build()
            // Registered under its own name, so it sits beside the default app instead of
            // replacing it.
            app = FirebaseApp.initializeApp(context, options, "Minevel")
            try {
                // A failure here is only logged, and the app is still returned.
                app.setDataCollectionDefaultEnabled(false as Boolean?)
            } catch (e: Throwable) {
                MinevelLogger.d(e, "disable data collection failed")
            }
        } catch (e: Throwable) {
            // Reached when initializeApp or the option building fails; app is then still null.
            MinevelLogger.d(e, "initialize Acme FirebaseApp failed")
        }
        return app
    }

    /**
     * Returns false only when the context is unavailable; a null token is still broadcast as is.
     */
    fun onNewToken(token: String?): Boolean {
        val context: Context? = this.context
        if (context == null) return false
        MinevelLogger.d("onNewToken: %s", token)
        val intent = Intent("com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED")
        intent.setPackage(context.packageName)
        intent.putExtra("push_service", PushHandler.PushService.Firebase.name)
        intent.putExtra("token", token)
        context.sendBroadcast(intent)
        return true
    }
}
