/*
 * Keeps the PKCE state and code verifier in encrypted preferences and leaves the endpoints and
 * redirect URI to subclasses. Each value is loaded once at construction, and a missing entry
 * becomes an empty string.
 */
package com.privovio.member.data.model.pkce

import androidx.core.content.edit
import com.privovio.crypto.tink.SecureAesPreferences

/**
 * PKCE setting part implement
 */
internal abstract class PkceSettingPartImpl(private val sharedPreferences: SecureAesPreferences) :
    PkceSetting {
    companion object {
        private const val STATE_KEY = "PCKE_STATE"

        private const val CODE_VERIFIER_KEY = "PKCE_CODE_VERIFIER"
    }

    override var state: String = sharedPreferences.getString(STATE_KEY, "") ?: ""
        set(value) {
            // The androidx edit helper applies the change without waiting for the disk write,
            // while the cached field changes at once.
            sharedPreferences.edit {
                putString(STATE_KEY, value)
            }
            field = value
        }

    override var codeVerifier: String = sharedPreferences.getString(CODE_VERIFIER_KEY, "") ?: ""
        set(value) {
            sharedPreferences.edit {
                putString(CODE_VERIFIER_KEY, value)
            }
            field = value
        }
}
