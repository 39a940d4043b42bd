/*
 * Wraps AndroidX BiometricPrompt so callers can check whether weak or strong biometrics are usable
 * and can run a prompt whose outcome arrives as LiveData. The class is its own
 * AuthenticationCallback. authenticate builds the prompt with this instance as the callback, and
 * the three overrides write Error, Failed or Success into the private mutable state.
 * authenticationState exposes that state read-only. Observers see only the latest outcome, and
 * repeated authenticate calls reuse the same LiveData.
 */
package com.zentetec.usecase

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zentetec.usecase.model.biometric.AuthenticationState
import com.zentetec.usecase.model.biometric.BiometricAuthState

class BiometricAuthUseCase : BiometricPrompt.AuthenticationCallback() {

    private val mutableAuthenticationState = MutableLiveData<AuthenticationState>()
    val authenticationState: LiveData<AuthenticationState> = mutableAuthenticationState

    fun authenticate(
        activity: FragmentActivity,
        title: String,
        subTitle: String,
        negativeButtonText: String
    ) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subTitle)
            .setNegativeButtonText(negativeButtonText)
            .build()

        // Callbacks are delivered on the main thread, which the direct value assignments in the
        // overrides need, because LiveData.setValue throws off the main thread.
        val executor = ContextCompat.getMainExecutor(activity)

        BiometricPrompt(activity, executor, this).authenticate(promptInfo)
    }

    /**
     * Asks canAuthenticate about either biometric class and maps the result to the app's own enum;
     * any status not listed here becomes OtherError.
     */
    fun getBiometricAuthenticateState(context: Context): BiometricAuthState {
        val biometricManager = BiometricManager.from(context)
        return when (
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        ) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAuthState.Success
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricAuthState.NoHardware
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricAuthState.Unavailable
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAuthState.NonEnrolled
            else -> BiometricAuthState.OtherError
        }
    }

    fun isBiometricEnabled(context: Context): Boolean {
        return getBiometricAuthenticateState(context) == BiometricAuthState.Success
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        mutableAuthenticationState.value = AuthenticationState.Error(errorCode, errString)
    }

    /**
     * Fires for a rejected biometric while the prompt stays open, so Failed can be followed later
     * by Success or Error.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        mutableAuthenticationState.value = AuthenticationState.Failed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        mutableAuthenticationState.value = AuthenticationState.Success()
    }
}
