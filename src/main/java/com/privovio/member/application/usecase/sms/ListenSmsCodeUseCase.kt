/*
 * Waits for an SMS through the SMS user consent flow and extracts a numeric code from it. invoke
 * gets the consent intent from SmsMessageManager, launches it and awaits the activity result under
 * request code 1006, then reads the code from the message. Each stage registers its callback
 * before the event can arrive and unregisters it in finally. A thrown error becomes a failed
 * Result.
 */
package com.privovio.member.application.usecase.sms

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.privovio.member.application.model.activityresult.ActivityResultDelegate
import com.privovio.member.application.model.activityresult.ActivityResultManager
import com.privovio.member.application.model.sms.SmsMessageManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern
import kotlinx.coroutines.tasks.await

/**
 * 取得 sms code
 */
class ListenSmsCodeUseCase(
    private val smsMessageManager: SmsMessageManager = SmsMessageManager.instance,
    private val activityResultManager: ActivityResultManager = ActivityResultManager.Factory.create()
) : SmsMessageManager by smsMessageManager, ActivityResultDelegate by activityResultManager {

    /**
     * Finds the first run of six or more digits: "code 1234567" yields 1234567, while a five-digit
     * run yields nothing.
     */
    private val codePattern: Pattern = Pattern.compile("\\d{6,}")

    // 1006 is the request code of the SMS consent activity result
    private suspend fun retrieveSms(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        intent: Intent?
    ): String? {
        // Without an intent there is no message, but the callback is still cleared.
        if (intent == null) {
            activityResultManager.unregisterCallback(1006)
            return null
        }
        return try {
            // Registering before launching means a deferred already exists when the result
            // arrives.
            val completableDeferred = activityResultManager.registerCallback(1006)
            activityResultLauncher.launch(intent)
            val activityResult = completableDeferred.await()
            // Any result other than RESULT_OK yields null.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            } else null
        } finally {
            activityResultManager.unregisterCallback(1006)
        }
    }

    /**
     * 取得 sms code
     */
    private fun retrieveSmsCode(sms: String?): String {
        if (sms == null) return ""
        // A message without the fixed keyword, checked case-insensitively, gives an empty code.
        if (sms.lowercase().contains("cmoney").not()) return ""
        val matcher = codePattern.matcher(sms)
        return if (matcher.find()) matcher.group() else ""
    }

    private suspend fun retrieveSmsConsentIntent(activity: Activity): Intent? {
        return try {
            // Registered before starting consent so the delivered intent is captured.
            val deferredIntent = smsMessageManager.registerCallback()
            val task = SmsRetriever.getClient(activity).startSmsUserConsent(null)
            task.await()
            deferredIntent.await()
        } finally {
            smsMessageManager.unregisterCallback()
        }
    }

    suspend operator fun invoke(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ): Result<String> {
        return try {
            val sms = retrieveSmsConsentIntent(activity).let { intent ->
                retrieveSms(activityResultLauncher, intent)
            }
            // An empty string here is a success with no code found, not a failure.
            Result.success(retrieveSmsCode(sms))
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
