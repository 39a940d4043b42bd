/*
 * Keeps the app-lock state: persisted flags for password and biometric protection, plus an
 * in-memory isPwVerified flag set by a correct password or a biometric success. Callers query
 * isPasswordVerified, which treats a disabled lock as verified. They open SetPasswordActivity
 * through showPasswordInputView, where the input type decides between a start for a result, a
 * plain start, or a new-task start used only while the lock is on.
 */
package com.zentetec.smoney_android.helper

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.ui.set_password.SetPasswordActivity

/**
 * Handles everything regarding password protect
 *
 * The set password page is opened with one of these intent extras:
 *      - PasswordInputType.SET_NEW / PasswordInputType.CLOSE_PW_PROTECT: started for a result
 *      - PasswordInputType.MODIFY_PW
 *      - PasswordInputType.ENTER_APP: only when password protect is activated
 */
object PasswordProtectHelper {

    // Set true when the user enters the correct password
    var isPwVerified = false

    fun isPasswordVerified(): Boolean {
        return if (isPwProtectActivated()) {
            isPwVerified
        } else {
            true
        }
    }

    fun isPwProtectActivated() = SharedPreferenceManager.getInstance().isPwProtectActivated

    fun setPwProtectActivated(value: Boolean) {
        SharedPreferenceManager.getInstance().isPwProtectActivated = value
        // Turning the lock off also turns biometric unlock off, so biometrics cannot stay enabled
        // without a password.
        if (!value) {
            BiometricAuthHelper.setBiometricAuthActivated(false)
        }
    }

    fun isBiometric(): Boolean {
        return SharedPreferenceManager.getInstance().biometricAvailable
    }

    fun verifyPassword(userPassword: String): Boolean {
        // A blank stored password becomes null. In that case any input is accepted and marks the
        // session as verified.
        val originPassword =
            SharedPreferenceManager.getInstance().protectedPassword.ifBlank { null }
        return if (originPassword == null || userPassword == originPassword) {
            isPwVerified = true
            true
        } else {
            false
        }
    }

    fun showPasswordInputView(context: Context, passwordInputType: PasswordInputType) {
        when (passwordInputType) {
            PasswordInputType.SET_NEW, PasswordInputType.CLOSE_PW_PROTECT -> {
                // The context must be an Activity, because it is cast in order to start for a
                // result with REQ_SET_PW_TO_PW_PROTECT. Any other context throws
                // ClassCastException.
                val intent = Intent(
                    context,
                    SetPasswordActivity::class.java
                ).apply { putExtra(PW_INPUT_TYPE, passwordInputType) }
                (context as Activity).startActivityForResult(
                    intent,
                    IntentCode.REQ_SET_PW_TO_PW_PROTECT
                )
            }
            PasswordInputType.MODIFY_PW -> {
                val intent = Intent(
                    context,
                    SetPasswordActivity::class.java
                ).apply { putExtra(PW_INPUT_TYPE, passwordInputType) }
                context.startActivity(intent)
            }
            PasswordInputType.ENTER_APP -> {
                // Nothing opens when the lock is off. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
                // context start the page.
                if (isPwProtectActivated().not()) return
                val intent = Intent(context, SetPasswordActivity::class.java).apply {
                    putExtra(PW_INPUT_TYPE, passwordInputType)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            else -> {
                throw IllegalArgumentException("Haven't determined")
            }
        }
    }

    /**
     * The extra key under which the PasswordInputType is passed to SetPasswordActivity.
     */
    val PW_INPUT_TYPE = "pwInputType"
}
