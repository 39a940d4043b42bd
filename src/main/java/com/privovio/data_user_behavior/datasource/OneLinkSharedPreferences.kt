/*
 * Keeps four values from one SharedPreferences file in memory and writes each back whenever its
 * property is assigned. Each property reads its stored value only once, when the object is built,
 * so later writes to the same file through another instance are not seen here.
 */
package com.privovio.data_user_behavior.datasource

import android.content.SharedPreferences
import androidx.core.content.edit

class OneLinkSharedPreferences(private val sharedPreferences: SharedPreferences) {

    companion object {
        /**
         * The class never uses this name itself, so the caller must open the SharedPreferences
         * file under it before passing it in.
         */
        const val PREFERENCES_NAME = "com.privovio.data_one_link_sp"
        private const val KEY_UUID = "uuid"
        private const val KEY_INSTALL_REFERRER = "install_referrer_json"
        private const val KEY_HAS_LOG_FIRST_OPEN = "has_log_first_open"
        private const val KEY_REDIRECT_KEY = "redirect_key"
    }

    var uuid: String? = sharedPreferences.getString(KEY_UUID, null)
        set(value) {
            field = value
            // edit applies asynchronously by default, so the field changes before the disk write
            // finishes, and putString with null removes the key.
            sharedPreferences.edit {
                putString(KEY_UUID, value)
            }
        }

    var installReferrer: String? = sharedPreferences.getString(KEY_INSTALL_REFERRER, null)
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_INSTALL_REFERRER, value)
            }
        }

    var hasLogFirstOpen: Boolean = sharedPreferences.getBoolean(KEY_HAS_LOG_FIRST_OPEN, false)
        set(value) {
            field = value
            sharedPreferences.edit {
                putBoolean(KEY_HAS_LOG_FIRST_OPEN, value)
            }
        }

    var notAvailableRedirectKey: String? = sharedPreferences.getString(KEY_REDIRECT_KEY, null)
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_REDIRECT_KEY, value)
            }
        }
}
