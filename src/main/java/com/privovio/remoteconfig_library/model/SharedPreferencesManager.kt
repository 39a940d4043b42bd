/*
 * Keeps the last recorded app version code in SharedPreferences through a process-wide singleton,
 * so a later run can compare against it; an unset value reads as 0.
 */
package com.privovio.remoteconfig_library.model

import android.content.SharedPreferences

internal class SharedPreferencesManager private constructor(
    private val preferences: SharedPreferences
) {

    companion object {
        const val PREFERENCES_NAME = "remote_config_library_sp"
        const val APP_VERSION_CODE_KEY = "remote_config_library_app_version_code"
        @Volatile
        private var instance: SharedPreferencesManager? = null

        /**
         * Only the first call's SharedPreferences is kept, and later arguments are ignored once
         * the instance exists.
         */
        @Synchronized
        fun getInstance(sharedPreferences: SharedPreferences) =
            instance ?: SharedPreferencesManager(sharedPreferences).also { instance = it }
    }

    /**
     * Remote Config 設定中取得 app version code 後需記錄下來，才能夠比較出 app version code 是否有更新。
     */
    var appVersionCode: Int
        get() = preferences.getInt(APP_VERSION_CODE_KEY, 0)
        set(value) {
            // apply() writes to disk asynchronously, but the new value is readable at once.
            preferences.edit().putInt(APP_VERSION_CODE_KEY, value).apply()
        }
}
