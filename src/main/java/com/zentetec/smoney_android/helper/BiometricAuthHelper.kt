/*
 * Wraps AndroidX BiometricPrompt. It checks for weak-biometric support, reads and stores the
 * user's biometric opt-in through SharedPreferenceManager, and shows a prompt whose outcome goes
 * to a BiometricAuthListener. showBiometricPrompt first builds the prompt info, then creates a
 * prompt bound to the activity, with its callback running on the main executor. A successful scan
 * also sets PasswordProtectHelper's shared verified flag, so biometric success counts the same as
 * entering the password.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import android.util.Log

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager

import java.util.concurrent.Executor

object BiometricAuthHelper {

    val TAG = BiometricAuthHelper::class.java.simpleName

    fun hasBiometricCapability(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        // Checks whether the device can authenticate with weak (class 2) biometrics
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    fun isBiometricReady(context: Context): Boolean {
        // 0 is BiometricManager.BIOMETRIC_SUCCESS. Any other status, such as no hardware, nothing
        // enrolled or an update needed, counts as not ready.
        return hasBiometricCapability(context) == 0
    }

    fun isBiometricAuthActivated() =
        SharedPreferenceManager.getInstance().isBiometricActivated

    fun setBiometricAuthActivated(value: Boolean) {
        SharedPreferenceManager.getInstance().isBiometricActivated = value
    }

    private fun initBiometricPrompt(
        activity: FragmentActivity,
        listener: BiometricAuthListener
    ): BiometricPrompt {
        val executor: Executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                listener.onBiometricAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // This is set before the listener runs, so isPasswordVerified already reports true
                // inside onBiometricAuthenticationSuccess.
                PasswordProtectHelper.isPwVerified = true
                listener.onBiometricAuthenticationSuccess(result)
            }

            // This is called for a rejected but retryable scan. The prompt stays open, so the
            // listener is not told and only a log line is written.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.e(TAG, "Authentication failed for an unknown reason")
            }
        }

        return BiometricPrompt(activity, executor, callback)
    }

    /**
     * A negative button text is required when only biometric authenticators are allowed; building
     * without it throws.
     */
    private fun setBiometricInfo(title: String, negativeButtonText: String): BiometricPrompt.PromptInfo {
        val authBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButtonText)
        return authBuilder.build()
    }

    /**
     * The defaults are read from the application context. Because activity and listener come after
     * the defaulted parameters, they must be passed by name when the defaults are used.
     */
    fun showBiometricPrompt(
        title: String = MyApplication.context.getString(R.string.password_finger_face),
        negativeButtonText: String = MyApplication.context.getString(R.string.password_use),
        activity: FragmentActivity,
        listener: BiometricAuthListener
    ) {
        val promptInfo = setBiometricInfo(title, negativeButtonText)
        initBiometricPrompt(activity, listener).authenticate(promptInfo)
    }

    interface BiometricAuthListener {
        fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)
        fun onBiometricAuthenticationError(errorCode: Int, errString: CharSequence)
    }
}
