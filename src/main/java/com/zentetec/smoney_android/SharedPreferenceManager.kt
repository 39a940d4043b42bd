/*
 * Persists app settings in one private SharedPreferences file, exposing each as a typed property
 * whose getter reads a key with a fixed default and whose setter writes through a small helper per
 * type. Callers reach it only through getInstance, which builds one shared manager on the first
 * call. That construction opens the file via MyApplication.instance, so the application context
 * must exist first. Every read goes straight to the preferences object, so a value written by any
 * setter is seen by later getters across the app. Keys and the file name live in the companion
 * object.
 */
package com.zentetec.smoney_android

import android.content.Context
import android.content.SharedPreferences

/**
 * The private constructor leaves getInstance as the only way to get a manager, so all properties
 * share one preferences object.
 */
class SharedPreferenceManager private constructor() {
    /**
     * The file is opened when the manager is first built, so MyApplication.instance must
     * already return a usable context by then.
     */
    private var preferences: SharedPreferences = MyApplication.instance
        .getSharedPreferences(preferencesFileKey, Context.MODE_PRIVATE)

    /**
     * Reads false until a setter stores true, so a fresh install reports that the token has not
     * been uploaded.
     */
    var isUploadFCMToken: Boolean
        get() = preferences.getBoolean(initUploadFmcTokenKey, false)
        set(value) {
            setBooleanPreferenceValue(initUploadFmcTokenKey, value)
        }

    var notifyTitle: String
        get() = getStringPreferenceValue(notifyTitleKey, "")
        set(value) {
            setStringPreferenceValue(notifyTitleKey, value)
        }

    var notifySubTitle: String
        get() = getStringPreferenceValue(notifySubTitleKey, "")
        set(value) {
            setStringPreferenceValue(notifySubTitleKey, value)
        }

    var isBiometricActivated: Boolean
        get() = preferences.getBoolean(isTouchIdActivatedKey, false)
        set(value) {
            setBooleanPreferenceValue(isTouchIdActivatedKey, value)
        }

    var isPwProtectActivated: Boolean
        get() = preferences.getBoolean(isPwProtectActivatedKey, false)
        set(value) {
            setBooleanPreferenceValue(isPwProtectActivatedKey, value)
        }

    var protectedPassword: String
        get() = getStringPreferenceValue(passwordKey, "")
        set(value) {
            setStringPreferenceValue(passwordKey, value)
        }

    /**
     * Goes through getIntPreferenceValue, which behaves the same as the direct getInt calls used
     * by the other Int properties; 0 is returned when nothing was stored.
     */
    var mainDurationMode: Int
        get() = getIntPreferenceValue(mainDurationShowKey, 0)
        set(value) {
            setIntPreferenceValue(mainDurationShowKey, value)
        }

    var isDarkMode: Boolean
        get() = preferences.getBoolean(isDarkModeKey, false)
        set(value) {
            setBooleanPreferenceValue(isDarkModeKey, value)
        }

    /**
     * Defaults to true, unlike most flags here, so the first read on a new install is true and
     * stays true until a caller stores false.
     */
    var isFirstEnterCategory: Boolean
        get() = preferences.getBoolean(categoryFirstEnterKey, true)
        set(value) {
            setBooleanPreferenceValue(categoryFirstEnterKey, value)
        }

    /**
     * Together with alarmClockMinute's default of 0, an install that never set a time reads 21 and
     * 0, that is 21:00 in 24-hour form.
     */
    var alarmClockHour: Int
        get() = preferences.getInt(alarmClockHourKey, 21)
        set(value) {
            setIntPreferenceValue(alarmClockHourKey, value)
        }

    var alarmClockMinute: Int
        get() = preferences.getInt(alarmClockMinuteKey, 0)
        set(value) {
            setIntPreferenceValue(alarmClockMinuteKey, value)
        }

    /**
     * Defaults to true, so the alarm setting reads as set before anything is stored.
     */
    var hasSetAlarm: Boolean
        get() = preferences.getBoolean(hasSetAlarmKey, true)
        set(value) {
            setBooleanPreferenceValue(hasSetAlarmKey, value)
        }

    var userProfile: String
        get() = getStringPreferenceValue(userProfileKey, "")
        set(value) {
            setStringPreferenceValue(userProfileKey, value)
        }

    /**
     * Defaults to true, so the calculator setting reads as on until it is turned off.
     */
    var isAutoShowCalculator: Boolean
        get() = preferences.getBoolean(autoShowKeyboardKey, true)
        set(value) {
            setBooleanPreferenceValue(autoShowKeyboardKey, value)
        }

    var biometricAvailable: Boolean
        get() = preferences.getBoolean(biometricKey, false)
        set(value) {
            setBooleanPreferenceValue(biometricKey, value)
        }

    var vip: String
        get() = getStringPreferenceValue(vipKey, "")
        set(value) {
            setStringPreferenceValue(vipKey, value)
        }

    var isShowedFirstCategoryTutorial: Boolean
        get() = preferences.getBoolean(showedFirstCategoryTutorialKey, false)
        set(value) {
            setBooleanPreferenceValue(showedFirstCategoryTutorialKey, value)
        }

    /**
     * This defaults to true while isAiSortActivated below defaults to false, so the two AI
     * switches start in different states.
     */
    var isAiMemoActivated: Boolean
        get() = preferences.getBoolean(isAiMemoActivatedKey, true)
        set(value) {
            setBooleanPreferenceValue(isAiMemoActivatedKey, value)
        }

    var isAiSortActivated: Boolean
        get() = preferences.getBoolean(isAiSortActivatedKey, false)
        set(value) {
            setBooleanPreferenceValue(isAiSortActivatedKey, value)
        }

    var isDefaultHideAmount: Boolean
        get() = preferences.getBoolean(isDefaultHideAmountKey, false)
        set(value) {
            setBooleanPreferenceValue(isDefaultHideAmountKey, value)
        }

    /**
     * Defaults to true, while isDefaultHideAmount above defaults to false.
     */
    var isBudgetVisible: Boolean
        get() = preferences.getBoolean(isBudgetVisibleKey, true)
        set(value) {
            setBooleanPreferenceValue(isBudgetVisibleKey, value)
        }

    var isDisplayLongPressShowCase: Boolean
        get() = preferences.getBoolean(isDisplayLongPressShowCaseKey, false)
        set(value) {
            setBooleanPreferenceValue(isDisplayLongPressShowCaseKey, value)
        }

    var isDisplayMemoExpandButtonShowCase: Boolean
        get() = preferences.getBoolean(isDisplayMemoExpandButtonShowCaseKey, false)
        set(value) {
            setBooleanPreferenceValue(isDisplayMemoExpandButtonShowCaseKey, value)
        }

    /**
     *  Setting cloud restore isSuccess or not
     */
    var isCloudRestoreSuccess: Boolean
        get() = preferences.getBoolean(cloudRestoreSuccessFlagKey, false)
        set(value) {
            setBooleanPreferenceValue(cloudRestoreSuccessFlagKey, value)
        }

    /**
     * Read with a direct getInt; 0 is returned when no topic was stored.
     */
    var appTopic: Int
        get() = preferences.getInt(appTopicKey, 0)
        set(value) {
            setIntPreferenceValue(appTopicKey, value)
        }


    /**
     * A thin wrapper over getInt. If the key was stored with another type, getInt throws
     * ClassCastException rather than returning the default.
     */
    private fun getIntPreferenceValue(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * getString is declared to return a nullable String, so this check turns any null into
     * defaultValue and keeps every String property here non-null. With a stored "abc" the result
     * is "abc"; with no entry it is defaultValue.
     */
    private fun getStringPreferenceValue(key: String, defaultValue: String): String {
        val value = preferences.getString(key, defaultValue)

        return if (value == null) {
            defaultValue
        } else {
            value
        }
    }

    /**
     * play review completed timestamp in sharedPreference
     */
    var previousPlayReviewCompletedTimestamp: Long
        get() = preferences.getLong(PLAY_REVIEW_COMPLETED_TIMESTAMP, 0L)
        set(value) {
            // Stored as a Long; the getter returns 0L when no timestamp was ever written.
            setLongPreferenceValue(PLAY_REVIEW_COMPLETED_TIMESTAMP, value)
        }

    /**
     * Unlike the other String properties, this one reads "0" rather than an empty string when the
     * key is absent.
     */
    @Deprecated("不再透過此參數判斷版本狀態(是否該跳更新彈窗)")
    var isNeedUpdate: String
        get() = getStringPreferenceValue(isNeedUpdateKey, "0")
        set(value) {
            setStringPreferenceValue(isNeedUpdateKey, value)
        }


    /**
     * edit() hands out a fresh Editor. apply() updates the in-memory values at once and writes the
     * file in the background, so a getter called right after sees the new value, but no disk error
     * reaches the caller.
     */
    private fun setBooleanPreferenceValue(key: String, initUploadFmcToken: Boolean) {
        val edit = preferences.edit()
        edit.putBoolean(key, initUploadFmcToken).apply()
        edit.apply()
    }

    /**
     * Same write path as setBooleanPreferenceValue, for Int values.
     */
    private fun setIntPreferenceValue(key: String, value: Int) {
        val edit = preferences.edit()
        edit.putInt(key, value).apply()
        edit.apply()
    }

    /**
     * Same write path as setBooleanPreferenceValue, for Long values such as the review timestamp.
     */
    private fun setLongPreferenceValue(key: String, value: Long) {
        val edit = preferences.edit()
        edit.putLong(key, value).apply()
        edit.apply()
    }

    /**
     * Same write path as setBooleanPreferenceValue, for String values.
     */
    private fun setStringPreferenceValue(key: String, value: String) {
        val edit = preferences.edit()
        edit.putString(key, value).apply()
        edit.apply()
    }

    /**
     * The file stores the string values, not the constant names. Changing "isDarkMode" to other
     * text would leave the old entry in place and make isDarkMode read false again.
     */
    companion object {

        /**
         * Every property reads and writes this one file, opened with MODE_PRIVATE so that only
         * this app can open it.
         */
        private const val preferencesFileKey: String = "DATA"

        // 最後一次遠端發票同步日期
        private const val remoteInvoiceLatestSyncKey = "remoteInvoiceLatestSync"
        private const val userIdKey = "key_user_id"
        private const val userProfileKey = "key_user_profile"

        private const val categoryFirstEnterKey = "CATEGORY_FIRST_ENTER"// 使用者第一次開啟分類設定

        private const val initUploadFmcTokenKey = "init_upload_fmc_token"// 初始上傳給後端FCM token

        private const val isTouchIdActivatedKey = "isTouchIdActivated"// 是否啟動生物辨識

        private const val isPwProtectActivatedKey = "isPwProtectActivated"

        private const val passwordKey = "password"// 隱私密碼

        private const val mainDurationShowKey = "mainDurationShow"// 個人首頁日期顯示模式
        private const val autoShowKeyboardKey = "auto_show_keyboard"// 自動顯示計算機設定
        private const val alarmClockHourKey = "alarmClockHour"
        private const val alarmClockMinuteKey = "alarmClockMinute"

        private const val hasSetAlarmKey = "hasSetAlarm"// 鬧鐘通知提醒設定

        private const val PLAY_REVIEW_COMPLETED_TIMESTAMP =
            "play_review_completed_timestamp"// 是否評論過

        private const val REFERRER_SENT = "referrer_sent"// 是否設定過Referrer

        private const val cloudRestoreSuccessFlagKey = "cloudRestoreSuccessFlag"// 雲同步要重新還原

        private const val isDarkModeKey = "isDarkMode"// 背景模式(亮，暗)


        private const val notifyTitleKey = "notify_title"// 通知提示標題

        private const val notifySubTitleKey = "notify_sub_title" // 通知提示副標題

        private const val vipKey = "vip" // vip 會員資料

        private const val biometricKey = "biometric"

        private const val adIdKey = "AdId"

        private const val isShowVipFeaturesKey = "isShowVipFeatures"

        private const val isVipShowTeachKey = "isVipShowTeach"

        private const val isBuyingKey = "isBuying"

        private const val carrierAccessTokenKey = "key_carrier_access_token"

        private const val emailKey = "key_email"

        private const val mobileKey = "key_mobile"

        private const val barcodeKey = "key_barcode"

        private const val verifyCodeKey = "key_verify_code"

        private const val languageKey = "language"

        private const val isNeedUpdateKey = "isNeedUpdate"

        private const val showedFirstCategoryTutorialKey = "showedFirstCategoryTutorial"

        private const val isAiMemoActivatedKey = "isAiMemoActivated"
        private const val isAiSortActivatedKey = "isAiSortActivated"
        private const val isDefaultHideAmountKey = "isDefaultHideAmount"
        private const val isBudgetVisibleKey = "isBudgetVisible"
        private const val isDisplayAddShowcaseKey = "isDisplayAddShowcase"
        private const val isDisplayLongPressShowCaseKey = "isDisplayLongPressShowCase"
        private const val isDisplayMemoExpandButtonShowCaseKey =
            "isDisplayMemoExpandButtonShowCase"

        private const val hasSetFirstPushKey = "hasSetFirstPush"
        private const val hasCheckPushPermissionKey = "hasCheckPushPermission"

        private const val mainStartViewModeKey = "mainStartViewMode"

        private const val mainTeachFirstKey = "mainTeachFirst"

        private const val firstOpenDataKey = "firstOpenData"

        private const val firstDayOfWeekKey = "firstDayOfWeek"

        private const val firstDayOfMonthKey = "firstDayOfMonth"

        private const val appTopicKey = "appTopic"

        private const val setupRegularIncomeNotifyKey = "setupRegularIncomeNotify"

        /**
         * Holds the single manager once getInstance has built it; it is null before the first
         * call.
         */
        private var instance: SharedPreferenceManager? = null

        /**
         * The first call constructs the manager, which opens the preferences file; later calls
         * return that same object.
         */
        fun getInstance(): SharedPreferenceManager {
            if (instance == null) {
                instance = SharedPreferenceManager()
            }
            // instance was assigned in the branch above or on an earlier call, so it is not null
            // here.
            return instance!!
        }
    }
}
