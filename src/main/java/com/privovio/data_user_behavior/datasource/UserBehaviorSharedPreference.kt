/*
 * Stores client and identity values for user-behavior reporting in one SharedPreferences file.
 * Each property is cached in memory when the object is built and written back when it is assigned.
 * Non-null properties fall back to the matching fields of ClientInformation.EMPTY when nothing is
 * stored. clear and clearClientInformation change only the file, so this instance keeps returning
 * its cached values until they are reassigned.
 */
package com.privovio.data_user_behavior.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import com.privovio.domain_user_behavior.data.information.ClientInformation

class UserBehaviorSharedPreference(private val sharedPreferences: SharedPreferences) {

    companion object {
        const val PREFERENCES_NAME = "com.privovio.data_user_behavior_sp"
        private const val KEY_SESSION_ID = "sessionId"
        private const val KEY_APP_ID = "appId"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_OS_VERSION = "os_version"
        private const val KEY_DEVICE = "device"
        private const val KEY_UUID = "uuid"
        private const val KEY_ASSOCIATED_ID = "associated_id"
        private const val KEY_FIREBASE_ANONYMOUS_TOKEN = "firebase_anonymous_token"
    }

    /**
     * getString returns the EMPTY default when the key is absent, so the !! throws only if that
     * default is null or a null string was somehow stored.
     */
    var sessionId: String =
        sharedPreferences.getString(KEY_SESSION_ID, ClientInformation.EMPTY.sessionId)!!
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_SESSION_ID, value)
            }
        }

    var appId: Int = sharedPreferences.getInt(KEY_APP_ID, ClientInformation.EMPTY.appId)
        set(value) {
            field = value
            sharedPreferences.edit {
                putInt(KEY_APP_ID, value)
            }
        }

    var osVersion: String = sharedPreferences.getString(
        KEY_OS_VERSION,
        ClientInformation.EMPTY.osVersion
    )!!
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_OS_VERSION, value)
            }
        }

    var device: String = sharedPreferences.getString(KEY_DEVICE, ClientInformation.EMPTY.device)!!
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_DEVICE, value)
            }
        }

    var appVersion: String = sharedPreferences.getString(
        KEY_APP_VERSION,
        ClientInformation.EMPTY.appVersion
    )!!
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_APP_VERSION, value)
            }
        }

    /**
     * The platform is stored as its integer code rather than as an object, and it defaults to the
     * code of EMPTY's platform.
     */
    var platform: Int =
        sharedPreferences.getInt(KEY_PLATFORM, ClientInformation.EMPTY.platform.code)
        set(value) {
            field = value
            sharedPreferences.edit {
                putInt(KEY_PLATFORM, value)
            }
        }

    var uuid: String? = sharedPreferences.getString(KEY_UUID, null)
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_UUID, value)
            }
        }

    var associatedId: String? = sharedPreferences.getString(KEY_ASSOCIATED_ID, null)
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_ASSOCIATED_ID, value)
            }
        }

    /**
     * It has no default, so it stays null until set, and clearClientInformation leaves it in
     * place.
     */
    var firebaseAnonymousToken: String? =
        sharedPreferences.getString(KEY_FIREBASE_ANONYMOUS_TOKEN, null)
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_FIREBASE_ANONYMOUS_TOKEN, value)
            }
        }

    /**
     * Removes every key in the file, including appId and firebaseAnonymousToken, but leaves the
     * in-memory fields as they were.
     */
    fun clear() {
        sharedPreferences.edit {
            clear()
        }
    }

    /**
     * Unlike clear, this keeps appId and firebaseAnonymousToken. A new instance then sees EMPTY
     * defaults or null for the removed keys, while this one still holds the old values.
     */
    fun clearClientInformation() {
        sharedPreferences.edit {
            remove(KEY_SESSION_ID)
            remove(KEY_OS_VERSION)
            remove(KEY_DEVICE)
            remove(KEY_APP_VERSION)
            remove(KEY_PLATFORM)
            remove(KEY_UUID)
            remove(KEY_ASSOCIATED_ID)
        }
    }
}
