/*
 * Keeps login-module settings (notification token, aaid, account name, uid, migration login method
 * and a first-auto-login migration flag) in an encrypted SecureAesPreferences store. Each property
 * reads its stored value at construction, and its setter writes through with apply() before
 * updating the backing field. After the properties are read, the init block moves data from older
 * stores in a fixed order and clears each one once its data is taken. Tokens found in those stores
 * go to GlobalBackend2Manager, not into this store. The companion getInstance hands out one shared
 * instance.
 */
package com.privovio.member.data.model

import android.content.Context
import android.content.SharedPreferences
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.crypto.tink.SecureAesPreferences
import com.privovio.member.data.data.login.MigrationLoginMethod

class MemberApplicationSharedPreferences(
    context: Context,
    private val globalBackend2Manager: GlobalBackend2Manager
) {

    /**
     * Used only by migrateBackendSettingFromAesSharedPreference, which takes applicationContext
     * from it.
     */
    private val appContext = context

    private val securePreferences = SecureAesPreferences(
        context.applicationContext,
        cryptoV3PreferencesName
    )

    /**
     * An absent key gives an empty string; the elvis also covers a null return from getString.
     */
    var notificationToken: String = securePreferences.getString(notificationTokenKey, "") ?: ""
        internal set(value) {
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a getString right after this sees the new value.
            securePreferences.edit().putString(notificationTokenKey, value).apply()
            field = value
        }

    var aaid: String = securePreferences.getString(aaidKey, "") ?: ""
        internal set(value) {
            securePreferences.edit().putString(aaidKey, value).apply()
            field = value
        }

    @Deprecated(message = "Login Module never handle the ui, so this property is no work.")
    var isFirstInBlankLoginPage: Boolean =
        securePreferences.getBoolean(isFirstInBlankLoginPageKey, true)
        internal set(value) {
            securePreferences.edit().putBoolean(isFirstInBlankLoginPageKey, value).apply()
            field = value
        }

    @Deprecated(message = "Login Module never handle the ui, so this property is no work.")
    var isFirstUseApp: Boolean =
        securePreferences.getBoolean(isFirstUseAppKey, true)
        internal set(value) {
            securePreferences.edit().putBoolean(isFirstUseAppKey, value).apply()
            field = value
        }

    @Deprecated(message = "Login Module never handle the ui, so this property is no work.")
    var isLastTimeIsFirstUseApp: Boolean =
        securePreferences.getBoolean(isLastTimeIsFirstUseAppKey, true)
        internal set(value) {
            securePreferences.edit().putBoolean(isLastTimeIsFirstUseAppKey, value).apply()
            field = value
        }


    /**
     * 關於自己帳號名稱
     */
    var showAccount: String = securePreferences.getString(showAccountKey, "未知") ?: "未知"
        set(value) {
            // Unlike the properties above, this setter is public; reads fall back to "未知" when
            // nothing is stored.
            securePreferences
                .edit()
                .putString(showAccountKey, value)
                .apply()
            field = value
        }

    /**
     * 關於自己 uid
     */
    var showUid: String = securePreferences.getString(showUidKey, "") ?: ""
        set(value) {
            securePreferences
                .edit()
                .putString(showUidKey, value)
                .apply()
            field = value
        }

    /**
     * The stored string, or an empty one when the key is absent, goes to
     * MigrationLoginMethod.valueOf; the elvis falls back to Email when that returns null.
     */
    var migrationLoginMethod: MigrationLoginMethod =
        MigrationLoginMethod.valueOf(
            securePreferences.getString(
                migrationLoginMethodKey,
                ""
            )!!
        ) ?: MigrationLoginMethod.Email
        set(newValue) {
            securePreferences.edit().run {
                // Stores newValue.value, which is the string handed to valueOf on the next
                // construction.
                putString(migrationLoginMethodKey, newValue.value)
                apply()
            }
            field = newValue
        }

    /**
     * Defaults to false and is set to true only by migrateFromCryptoSharedPreferencesV2.
     */
    var isNeedMigrateLoginForFirstAutoLogin: Boolean =
        securePreferences.getBoolean(isNeedMigrateLoginForFirstAutoLoginKey, false)
        set(value) {
            securePreferences.edit().run {
                putBoolean(isNeedMigrateLoginForFirstAutoLoginKey, value)
                apply()
            }
            field = value
        }

    /**
     * Property initialisers and init blocks run in declaration order. Placing this block last
     * means securePreferences is built before the migration setters write to it.
     */
    init {
        // 所有屬性讀取完成後才進行舊資料遷移
        migrateFromOldSharedPreferences(context.applicationContext)
    }

    /**
     * 將舊的 AES shared preferences 中的 token 遷移至 [GlobalBackend2Manager]
     */
    private fun migrateBackendSettingFromAesSharedPreference() {
        val originSharedPreferences = SecureAesPreferences(
            appContext.applicationContext,
            "cmoney_login_aes_shared_preferences_v2"
        )
        // The migration needs all three token keys; if any one is missing it returns early and
        // leaves the old store uncleared.
        val isAccessTokenEmpty = !originSharedPreferences.contains(accessTokenKey)
        val isIdentityTokenToken = !originSharedPreferences.contains(identityTokenKey)
        val isRefreshTokenEmpty = !originSharedPreferences.contains(refreshTokenKey)

        if (isAccessTokenEmpty || isIdentityTokenToken || isRefreshTokenEmpty) {
            return
        }

        // The `!!` relies on the contains check above and the non-null default.
        val accessToken = originSharedPreferences
            .getString(accessTokenKey, "")!!
            .let {
                AccessToken(it)
            }
        val identityToken = originSharedPreferences
            .getString(identityTokenKey, "")!!
            .let {
                IdentityToken(it)
            }
        val refreshToken = originSharedPreferences
            .getString(refreshTokenKey, "")!!

        // The tokens are handed over before the clear below, so the old copies are removed only
        // after the transfer.
        globalBackend2Manager.setAccessToken(accessToken)
        globalBackend2Manager.setIdentityToken(identityToken)
        globalBackend2Manager.setRefreshToken(refreshToken)

        //清空舊資料的儲存物件
        originSharedPreferences.edit().run {
            clear()
            apply()
        }
    }

    /**
     * 捨棄 old shared preferences
     */
    private fun migrateFromCryptoSharedPreferencesV1(sharedPreferencesCryptoV1: SecureAesPreferences) {
        // This store is never read; the empty check only skips an edit when there is nothing to
        // discard.
        val isEmpty = sharedPreferencesCryptoV1.all.isEmpty()
        if (isEmpty) return

        // 舊資料都捨棄不做遷移。
        sharedPreferencesCryptoV1.edit().clear().apply()
    }

    private fun migrateFromCryptoSharedPreferencesV2(sharedPreferencesCryptoV2: SecureAesPreferences) {
        // An empty store returns here, so migrationLoginMethod and the auto-login flag keep their
        // current values.
        val isEmpty = sharedPreferencesCryptoV2.all.isEmpty()
        if (isEmpty) return

        // Public variable.
        notificationToken = sharedPreferencesCryptoV2.getString(notificationTokenKey, "") ?: ""
        // These assignments go through the setters, so each value is also written to the current
        // encrypted store.
        aaid = sharedPreferencesCryptoV2.getString(aaidKey, "") ?: ""
        isFirstInBlankLoginPage = sharedPreferencesCryptoV2.getBoolean(isFirstInBlankLoginPageKey, true)
        isFirstUseApp = sharedPreferencesCryptoV2.getBoolean(isFirstUseAppKey, true)
        isLastTimeIsFirstUseApp = sharedPreferencesCryptoV2.getBoolean(isLastTimeIsFirstUseAppKey, true)

        // Migration data to global backend2 manager.
        val accessToken = sharedPreferencesCryptoV2
            .getString(accessTokenKey, "")
            .orEmpty()
            .let {
                AccessToken(it)
            }
        val identityToken = sharedPreferencesCryptoV2
            .getString(identityTokenKey, "")!!
            .let {
                IdentityToken(it)
            }
        val refreshToken = sharedPreferencesCryptoV2
            .getString(refreshTokenKey, "")
            .orEmpty()

        // The key holds an ordinal, with -1 when it is absent; it is converted by
        // MigrationLoginMethod.migrationFromLatestLoginType below.
        val latestLoginTypeOrdinal = sharedPreferencesCryptoV2.getInt(latestLoginTypeKey, -1)

        globalBackend2Manager.setAccessToken(accessToken)
        globalBackend2Manager.setIdentityToken(identityToken)
        globalBackend2Manager.setRefreshToken(refreshToken)

        migrationLoginMethod =
            MigrationLoginMethod.migrationFromLatestLoginType(latestLoginTypeOrdinal)
        // Set only when this store held data. It records that the first automatic login must take
        // the migration path.
        isNeedMigrateLoginForFirstAutoLogin = true
        //清空舊資料的儲存物件
        sharedPreferencesCryptoV2.edit().clear().apply()
    }

    /**
     * The steps run in sequence, so later ones overwrite earlier ones. For example, if the plain
     * store and the second encrypted store both hold a notification token, the property ends with
     * the second store's value. Likewise, tokens in the last AES store replace those set from the
     * second store.
     */
    private fun migrateFromOldSharedPreferences(context: Context) {
        val mainKeyPreferences = context.getSharedPreferences(
            mainKeyPreferencesName,
            Context.MODE_PRIVATE
        )
        val sharedPreferencesCryptoV1 = SecureAesPreferences(context, cryptoPreferencesName)
        val sharedPreferencesCryptoV2 = SecureAesPreferences(context, sharedPreferences2Name)

        // 未加密
        migrateFromPlainTextSharedPreferences(mainKeyPreferences)

        // 有加密
        migrateFromCryptoSharedPreferencesV1(sharedPreferencesCryptoV1)

        // 資料遷移
        migrateFromCryptoSharedPreferencesV2(sharedPreferencesCryptoV2)

        // Runs last and reads only the three token keys from the store named
        // "cmoney_login_aes_shared_preferences_v2".
        migrateBackendSettingFromAesSharedPreference()
    }

    private fun migrateFromPlainTextSharedPreferences(sharedPreferencesV1: SharedPreferences) {
        // Reads the unencrypted store through the setters, so its values move into encrypted
        // storage; this store holds no tokens to read.
        val isEmpty = sharedPreferencesV1.all.isEmpty()
        if (isEmpty) return

        notificationToken = sharedPreferencesV1.getString(notificationTokenKey, "") ?: ""
        aaid = sharedPreferencesV1.getString(aaidKey, "") ?: ""
        isFirstInBlankLoginPage = sharedPreferencesV1.getBoolean(isFirstInBlankLoginPageKey, true)
        isFirstUseApp = sharedPreferencesV1.getBoolean(isFirstUseAppKey, true)
        isLastTimeIsFirstUseApp = sharedPreferencesV1.getBoolean(isLastTimeIsFirstUseAppKey, true)
        //清空舊資料的儲存物件
        sharedPreferencesV1.edit().clear().apply()
    }

    companion object {
        /**
         * Stays null until the first getInstance call.
         */
        private var instance: MemberApplicationSharedPreferences? = null

        fun getInstance(
            context: Context,
            globalBackend2Manager: GlobalBackend2Manager
        ): MemberApplicationSharedPreferences {
            // The first check skips the lock once the instance exists. The second check, inside
            // synchronized, lets a thread that waited reuse the instance built by the thread
            // before it. After the first call, the context and manager passed in are ignored.
            return instance ?: synchronized(this) {
                instance ?: MemberApplicationSharedPreferences(
                    context,
                    globalBackend2Manager
                ).also { instance = it }
            }
        }

        /**
         * Holds the plain, unencrypted store that is migrated first.
         */
        private const val mainKeyPreferencesName = "login_library_sharedPreference_mainKey"

        /**
         * Holds the first encrypted store, which is cleared without being read.
         */
        private const val cryptoPreferencesName = "login_library_crypto_sharedPreference"

        /**
         * Holds the second encrypted store, the only one read for latestLoginTypeKey and the
         * migration flag.
         */
        private const val sharedPreferences2Name = "login_library_sharedPreference_2"

        /**
         * Holds the current store that backs every property.
         */
        private const val cryptoV3PreferencesName = "login_library_sharedPreference_crypto_v3"

        private const val isFirstUseAppKey = "loginLibrary_isFirstUseAppKey"
        private const val isLastTimeIsFirstUseAppKey = "loginLibrary_isLastTimeIsFirstUseAppKey"
        private const val notificationTokenKey = "loginLibrary_notificationToken"
        private const val isFirstInBlankLoginPageKey = "loginLibrary_isFirstInBlankLoginPage"
        private const val aaidKey = "loginLibrary_aaid"
        private const val showAccountKey = "loginLibrary_show_account_key"
        private const val showUidKey = "loginLibrary_show_uid_key"
        private const val latestLoginTypeKey = "loginLibrary_latestLoginType"

        /**
         * These token keys are read from both the second encrypted store and the final AES store.
         */
        private const val accessTokenKey = "access_token"
        private const val identityTokenKey = "identity_token"
        private const val refreshTokenKey = "refresh_token"

        //遷移需要記住之前登入的方式
        private const val migrationLoginMethodKey = "migration_login_method"

        //遷移需要記住第一次自動登入時是否需要遷移登入
        private const val isNeedMigrateLoginForFirstAutoLoginKey =
            "is_need_migrate_login_for_first_auto_login"
    }
}
