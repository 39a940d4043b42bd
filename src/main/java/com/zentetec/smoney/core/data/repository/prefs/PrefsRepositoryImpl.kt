/*
 * Keeps an in-memory snapshot of the app's preferences as a StateFlow and writes changes back to
 * SharedPreferences. At construction every PrefsData field is read from SharedPreferences, with a
 * default-constructed PrefsData supplying the fallbacks, and then a change listener is registered.
 * Setters never touch the flow directly. They write to SharedPreferences, and the listener maps
 * the changed key to its PrefsData field and publishes a copied snapshot. Settings backed by
 * SettingValue are first upserted through SettingRepository and written locally only when that
 * upsert succeeds, so a failed upsert leaves both the preference and the flow unchanged.
 */
package com.zentetec.smoney.core.data.repository.prefs

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.Setting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.annotation.Single

@Single
class PrefsRepositoryImpl(private val prefs: SharedPreferences, private val settingRepository: SettingRepository) :
    PrefsRepository {

    /**
     * Its field values are the fallback for every read, both in getInitialData and in the
     * listener, so a missing key gives the same value on both paths.
     */
    private val defaults = PrefsData()

    /**
     * After init, the listener is the only writer. It always replaces the value with a copy() of
     * the current snapshot and never mutates it in place.
     */
    private val mutableFlow: MutableStateFlow<PrefsData>
    /**
     * Read-only view handed to consumers. Since StateFlow skips values equal to the current one,
     * rewriting a key with its existing value emits nothing new.
     */
    override val prefsFlow: StateFlow<PrefsData>

    /**
     * Held in a field because SharedPreferences keeps only a weak reference to registered
     * listeners. Without this strong reference the listener could be garbage-collected, and the
     * flow would silently stop following preference changes.
     */
    private var prefsChangeListener: OnSharedPreferenceChangeListener? = null

    /**
     * Order matters here. mutableFlow must hold the initial snapshot before the listener is
     * registered, because every listener branch reads mutableFlow.value to build its copy.
     */
    init {
        mutableFlow = MutableStateFlow(getInitialData())
        prefsFlow = mutableFlow.asStateFlow()
        registerOnSharedPreferenceChangeListener()
    }

    /**
     * Builds the starting snapshot by reading each key with its matching default. The key strings
     * must stay identical to those in the listener and the setters; for example, isFirstEnter is
     * read from "GUIDE_FIRST_ENTER", so renaming it in only one place would load the field from
     * one key and update it from another. The two elvis fallbacks keep androidAdvertisingId and
     * uuid non-null, since getString returns String?. A typed getter throws ClassCastException if
     * the key holds a value of another type.
     */
    private fun getInitialData(): PrefsData {
        return PrefsData(
            androidAdvertisingId = prefs.getString("AdId", defaults.androidAdvertisingId)
                ?: defaults.androidAdvertisingId,
            guessAccessToken = prefs.getString("guest_access_token", defaults.guessAccessToken),
            hasShownWidgetTipsDialog = prefs.getBoolean("hasShownWidgetTipsDialog", defaults.hasShownWidgetTipsDialog),
            invoiceBarcode = prefs.getString("key_barcode", defaults.invoiceBarcode),
            invoiceCarrierAccessToken = prefs.getString("key_carrier_access_token", defaults.invoiceCarrierAccessToken),
            invoiceLastSyncTimeInMillis = prefs.getLong(
                "remoteInvoiceLatestSync",
                defaults.invoiceLastSyncTimeInMillis,
            ),
            invoiceUserEmail = prefs.getString("key_email", defaults.invoiceUserEmail),
            invoiceUserId = prefs.getInt("key_user_id", defaults.invoiceUserId),
            invoiceUserMobile = prefs.getString("key_mobile", defaults.invoiceUserMobile),
            invoiceVerifyCode = prefs.getString("key_verify_code", defaults.invoiceVerifyCode),
            isBuying = prefs.getBoolean("isBuying", defaults.isBuying),
            isCheckPushPermission = prefs.getBoolean("hasCheckPushPermission", defaults.isCheckPushPermission),
            isDisplayLongPressShowCase = prefs.getBoolean(
                "isDisplayLongPressShowCase",
                defaults.isDisplayLongPressShowCase,
            ),
            isDisplayMemoExpandButtonShowCase = prefs.getBoolean(
                "isDisplayMemoExpandButtonShowCase",
                defaults.isDisplayMemoExpandButtonShowCase,
            ),
            isFirstEnter = prefs.getBoolean("GUIDE_FIRST_ENTER", defaults.isFirstEnter),
            isNotShownFirstTeach = prefs.getBoolean("mainTeachFirst", defaults.isNotShownFirstTeach),
            isPasswordProtectActivated = prefs.getBoolean(
                "isPwProtectActivated",
                defaults.isPasswordProtectActivated,
            ),
            isReferrerSend = prefs.getBoolean("referrer_sent", defaults.isReferrerSend),
            isSetFirstPush = prefs.getBoolean("hasSetFirstPush", defaults.isSetFirstPush),
            isSetupRegularIncomeNotify = prefs.getBoolean(
                "setupRegularIncomeNotify",
                defaults.isSetupRegularIncomeNotify,
            ),
            isShownInvoiceAddShowcase = prefs.getBoolean("isDisplayAddShowcase", defaults.isShownInvoiceAddShowcase),
            isShownVipFeatureDialog = prefs.getBoolean("isShowVipFeatures", defaults.isShownVipFeatureDialog),
            isVipShowTeach = prefs.getBoolean("isVipShowTeach", defaults.isVipShowTeach),
            jsonMembersVisibility = prefs.getString("jsonMembersVisibility", defaults.jsonMembersVisibility),
            jsonUser = prefs.getString("key_user_profile", defaults.jsonUser),
            jsonVip = prefs.getString("jsonVip", defaults.jsonVip),
            lastRemindBookkeepTimeInSec = prefs.getLong(
                "lastRemindBookkeepTimeInSec",
                defaults.lastRemindBookkeepTimeInSec,
            ),
            lastSyncPersonalDBTimeInSec = prefs.getLong(
                "lastSyncPersonalDBTimeInSec",
                defaults.lastSyncPersonalDBTimeInSec,
            ),
            mainDurationMode = prefs.getInt("mainDurationShow", defaults.mainDurationMode),
            uuid = prefs.getString("PREF_UNIQUE_ID", defaults.uuid) ?: defaults.uuid,
            isAiSortActivated = prefs.getBoolean(
                SettingValue.IsAISortActivated.prefKey,
                defaults.isAiSortActivated,
            ),
            isAutoShowCalculator = prefs.getBoolean(
                SettingValue.IsAutoShowCalculator.prefKey,
                defaults.isAutoShowCalculator,
            ),
            isBudgetVisible = prefs.getBoolean(SettingValue.IsBudgetVisible.prefKey, defaults.isBudgetVisible),
            isDarkMode = prefs.getBoolean(SettingValue.DarkMode.prefKey, defaults.isDarkMode),
            isDefaultHideAmount = prefs.getBoolean(
                SettingValue.IsDefaultHideAmount.prefKey,
                defaults.isDefaultHideAmount,
            ),
            isReminderTurnOn = prefs.getBoolean(SettingValue.IsReminderTurnOn.prefKey, defaults.isReminderTurnOn),
            isSmartMemoActivated = prefs.getBoolean(
                SettingValue.IsSmartMemoActivated.prefKey,
                defaults.isSmartMemoActivated,
            ),
            isSmartMemoImported = prefs.getBoolean(
                SettingValue.IsSmartMemoImported.prefKey,
                defaults.isSmartMemoImported,
            ),
            language = prefs.getInt(SettingValue.LanguageId.prefKey, defaults.language),
            mainStartViewMode = prefs.getInt(SettingValue.MainStartViewMode.prefKey, defaults.mainStartViewMode),
            newBookkeepingCount = prefs.getInt("new_bookkeeping_count", defaults.newBookkeepingCount),
            reminderHour = prefs.getInt(SettingValue.ReminderHour.prefKey, defaults.reminderHour),
            reminderMinute = prefs.getInt(SettingValue.ReminderMinute.prefKey, defaults.reminderMinute),
            startDayOfMonth = prefs.getInt(SettingValue.StartDayOfMonth.prefKey, defaults.startDayOfMonth),
            startDayOfWeek = prefs.getInt(SettingValue.StartDayOfWeek.prefKey, defaults.startDayOfWeek),
            theme = prefs.getInt(SettingValue.Theme.prefKey, defaults.theme),
        )
    }

    /**
     * Each put opens its own editor and calls apply(). This updates the in-memory map at once and
     * writes to disk in the background, after which the change listener fires for that key. Two
     * consecutive puts are separate edits, not one atomic change.
     */
    private fun SharedPreferences.putBoolean(key: String, value: Boolean) {
        val editor = edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Same single-key edit for Int values, used both by the typed setters and by
     * updateSettingValue once an upsert has succeeded.
     */
    private fun SharedPreferences.putInt(key: String, value: Int) {
        val editor = edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Same single-key edit for Long values, used by the sync and reminder timestamp setters.
     */
    private fun SharedPreferences.putLong(key: String, value: Long) {
        val editor = edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * Editor.putString with a null value removes the key. The listener then rereads it and gets
     * the default; for example, updateUser(null) makes jsonUser fall back to defaults.jsonUser.
     */
    private fun SharedPreferences.putString(key: String, value: String?) {
        val editor = edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Called once from init. Registering a second listener would make every change be applied
     * twice.
     */
    private fun registerOnSharedPreferenceChangeListener() {
        prefs.registerOnSharedPreferenceChangeListener(
            registerPrefsChangeListener(),
        )
    }

    /**
     * Builds the listener, keeps it in the field and returns it for registration. Each branch
     * rereads the changed key from the preferences it is given, using the same default as
     * getInitialData, and replaces the flow value with a copy that changes only that one field. A
     * key that matches no branch leaves the flow as it is, so writes through update(key, value)
     * show up in the flow only for keys listed here. Android delivers these callbacks on the main
     * thread.
     */
    private fun registerPrefsChangeListener(): OnSharedPreferenceChangeListener {
        val prefsChangeListener = OnSharedPreferenceChangeListener { preferences, key ->
            when (key) {
                "AdId" -> mutableFlow.value =
                    mutableFlow.value.copy(
                        androidAdvertisingId = preferences.getString(
                            key,
                            defaults.androidAdvertisingId,
                        ) ?: defaults.androidAdvertisingId,
                    )

                "guest_access_token" -> mutableFlow.value =
                    mutableFlow.value.copy(guessAccessToken = preferences.getString(key, defaults.guessAccessToken))

                "hasShownWidgetTipsDialog" -> mutableFlow.value =
                    mutableFlow.value.copy(hasShownWidgetTipsDialog = preferences.getBoolean(key, defaults.hasShownWidgetTipsDialog),)

                "isBuying" -> mutableFlow.value =
                    mutableFlow.value.copy(isBuying = preferences.getBoolean(key, defaults.isBuying))

                "hasCheckPushPermission" -> mutableFlow.value =
                    mutableFlow.value.copy(isCheckPushPermission = preferences.getBoolean(key, defaults.isCheckPushPermission),)

                "isDisplayLongPressShowCase" -> mutableFlow.value =
                    mutableFlow.value.copy(isDisplayLongPressShowCase = preferences.getBoolean(key, defaults.isDisplayLongPressShowCase),)

                "isDisplayMemoExpandButtonShowCase" -> mutableFlow.value = mutableFlow.value.copy(
                    isDisplayMemoExpandButtonShowCase = preferences.getBoolean(
                        key,
                        defaults.isDisplayMemoExpandButtonShowCase,
                    ),
                )

                "GUIDE_FIRST_ENTER" -> mutableFlow.value =
                    mutableFlow.value.copy(isFirstEnter = preferences.getBoolean(key, defaults.isFirstEnter))

                "mainTeachFirst" -> mutableFlow.value = mutableFlow.value.copy(
                    isNotShownFirstTeach = preferences.getBoolean(
                        key,
                        defaults.isNotShownFirstTeach,
                    ),
                )

                "referrer_sent" -> mutableFlow.value =
                    mutableFlow.value.copy(isReferrerSend = preferences.getBoolean(key, defaults.isReferrerSend))

                "isPwProtectActivated" -> mutableFlow.value = mutableFlow.value.copy(
                    isPasswordProtectActivated = preferences.getBoolean(
                        key,
                        defaults.isPasswordProtectActivated,
                    ),
                )

                "hasSetFirstPush" -> mutableFlow.value =
                    mutableFlow.value.copy(isSetFirstPush = preferences.getBoolean(key, defaults.isSetFirstPush))

                "setupRegularIncomeNotify" -> mutableFlow.value = mutableFlow.value.copy(
                    isSetupRegularIncomeNotify = preferences.getBoolean(
                        key,
                        defaults.isSetupRegularIncomeNotify,
                    ),
                )

                "isDisplayAddShowcase" -> mutableFlow.value = mutableFlow.value.copy(
                    isShownInvoiceAddShowcase = preferences.getBoolean(
                        key,
                        defaults.isShownInvoiceAddShowcase,
                    ),
                )

                "isShowVipFeatures" -> mutableFlow.value =
                    mutableFlow.value.copy(isShownVipFeatureDialog = preferences.getBoolean(key, defaults.isShownVipFeatureDialog),)

                "isVipShowTeach" -> mutableFlow.value =
                    mutableFlow.value.copy(isVipShowTeach = preferences.getBoolean(key, defaults.isVipShowTeach))

                "jsonMembersVisibility" -> mutableFlow.value =
                    mutableFlow.value.copy(jsonMembersVisibility = preferences.getString(key, defaults.jsonMembersVisibility))

                "new_bookkeeping_count" -> mutableFlow.value =
                    mutableFlow.value.copy(newBookkeepingCount = preferences.getInt(key, defaults.newBookkeepingCount))

                "key_user_profile" -> mutableFlow.value =
                    mutableFlow.value.copy(jsonUser = preferences.getString(key, defaults.jsonUser))

                "jsonVip" -> mutableFlow.value =
                    mutableFlow.value.copy(jsonVip = preferences.getString(key, defaults.jsonVip))

                "key_carrier_access_token" -> mutableFlow.value =
                    mutableFlow.value.copy(invoiceCarrierAccessToken = preferences.getString(key, defaults.invoiceCarrierAccessToken),)

                "key_barcode" -> mutableFlow.value =
                    mutableFlow.value.copy(invoiceBarcode = preferences.getString(key, defaults.invoiceBarcode))

                "key_email" -> mutableFlow.value =
                    mutableFlow.value.copy(invoiceUserEmail = preferences.getString(key, defaults.invoiceUserEmail))

                "key_user_id" -> mutableFlow.value =
                    mutableFlow.value.copy(invoiceUserId = preferences.getInt(key, defaults.invoiceUserId))

                "key_mobile" -> mutableFlow.value =
                    mutableFlow.value.copy(invoiceUserMobile = preferences.getString(key, defaults.invoiceUserMobile))

                "key_verify_code" -> mutableFlow.value = mutableFlow.value.copy(
                    invoiceVerifyCode = preferences.getString(
                        key,
                        defaults.invoiceVerifyCode,
                    ),
                )

                "lastRemindBookkeepTimeInSec" -> mutableFlow.value = mutableFlow.value.copy(
                    lastRemindBookkeepTimeInSec = preferences.getLong(
                        key,
                        defaults.lastRemindBookkeepTimeInSec,
                    ),
                )

                "lastSyncPersonalDBTimeInSec" -> mutableFlow.value = mutableFlow.value.copy(
                    lastSyncPersonalDBTimeInSec = preferences.getLong(
                        key,
                        defaults.lastSyncPersonalDBTimeInSec,
                    ),
                )

                "mainDurationShow" -> mutableFlow.value =
                    mutableFlow.value.copy(mainDurationMode = preferences.getInt(key, defaults.mainDurationMode))

                "remoteInvoiceLatestSync" -> mutableFlow.value = mutableFlow.value.copy(
                    invoiceLastSyncTimeInMillis = preferences.getLong(
                        key,
                        defaults.invoiceLastSyncTimeInMillis,
                    ),
                )

                "PREF_UNIQUE_ID" -> mutableFlow.value = mutableFlow.value.copy(
                    uuid = preferences.getString(
                        key,
                        defaults.uuid,
                    ) ?: defaults.uuid,
                )

                // From here on the keys come from SettingValue.prefKey. They are written by
                // updateSettingValue after a successful upsert, or directly through update(key,
                // value).
                SettingValue.DarkMode.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isDarkMode = preferences.getBoolean(key, defaults.isDarkMode),
                )

                // isAiSortActivated changes here only after updateIsAiSortActivated's upsert
                // succeeds, or after a direct update with this prefKey.
                SettingValue.IsAISortActivated.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isAiSortActivated = preferences.getBoolean(
                        key,
                        defaults.isAiSortActivated,
                    ),
                )

                SettingValue.IsAutoShowCalculator.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isAutoShowCalculator = preferences.getBoolean(
                        key,
                        defaults.isAutoShowCalculator,
                    ),
                )

                SettingValue.IsBudgetVisible.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isBudgetVisible = preferences.getBoolean(
                        key,
                        defaults.isBudgetVisible,
                    ),
                )

                SettingValue.IsDefaultHideAmount.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isDefaultHideAmount = preferences.getBoolean(
                        key,
                        defaults.isDefaultHideAmount,
                    ),
                )

                // No typed setter in this class writes the reminder keys. They change through
                // update(key, value) or through other writers of the same SharedPreferences.
                SettingValue.IsReminderTurnOn.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isReminderTurnOn = preferences.getBoolean(
                        key,
                        defaults.isReminderTurnOn,
                    ),
                )

                SettingValue.IsSmartMemoActivated.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isSmartMemoActivated = preferences.getBoolean(
                        key,
                        defaults.isSmartMemoActivated,
                    ),
                )

                SettingValue.IsSmartMemoImported.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    isSmartMemoImported = preferences.getBoolean(
                        key,
                        defaults.isSmartMemoImported,
                    ),
                )

                // The language id arrives as the plain Int stored locally, not the string form
                // kept in the settings table.
                SettingValue.LanguageId.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    language = preferences.getInt(
                        key,
                        defaults.language,
                    ),
                )

                // The main start view mode is stored as an Int, the same value that was upserted
                // as its decimal string.
                SettingValue.MainStartViewMode.prefKey -> mutableFlow.value =
                    mutableFlow.value.copy(mainStartViewMode = preferences.getInt(key, defaults.mainStartViewMode),)

                // Hour and minute are separate keys, so setting both triggers two emissions, each
                // changing one field.
                SettingValue.ReminderHour.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    reminderHour = preferences.getInt(
                        key,
                        defaults.reminderHour,
                    ),
                )

                SettingValue.ReminderMinute.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    reminderMinute = preferences.getInt(
                        key,
                        defaults.reminderMinute,
                    ),
                )

                // Receives the unshifted local value. For example, a start day stored as 14 here
                // is "15" in the settings table.
                SettingValue.StartDayOfMonth.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    startDayOfMonth = preferences.getInt(
                        key,
                        defaults.startDayOfMonth,
                    ),
                )

                // Also unshifted: a local 0 corresponds to "1" in the settings table.
                SettingValue.StartDayOfWeek.prefKey -> mutableFlow.value = mutableFlow.value.copy(
                    startDayOfWeek = preferences.getInt(
                        key,
                        defaults.startDayOfWeek,
                    ),
                )

                // Last mapped key. Any new PrefsData field needs a branch here as well as a read
                // in getInitialData, or it will load at start-up but never update.
                SettingValue.Theme.prefKey -> mutableFlow.value =
                    mutableFlow.value.copy(theme = preferences.getInt(key, defaults.theme))
            }
        }
        this.prefsChangeListener = prefsChangeListener
        return prefsChangeListener
    }

    /**
     * Generic over T, but some branches depend on the runtime type. StartDayOfMonth and
     * StartDayOfWeek cast to Int and DarkMode casts to Boolean, so a wrong type throws before
     * anything is saved. The upsert's Result is returned as is. onSuccess runs the local write
     * only on success and passes the same Result through, so a failure reaches the caller while
     * prefs and the flow stay as they were.
     */
    private suspend fun <T> updateSettingValue(settingValue: SettingValue, value: T): Result<Unit> {
        return when (settingValue) {
            // The settings table keeps the start day one higher than the local preference.
            SettingValue.StartDayOfMonth -> {
                // An unchecked cast; updateStartDayOfMonth always passes an Int.
                val valueToSave = value as Int
                settingRepository.upsert(
                    Setting(
                        key = settingValue.key,
                        value = (valueToSave + 1).toString(),
                    ),
                ).onSuccess {
                    // Writes the unshifted value locally. For example, startDayOfMonth 14 upserts
                    // "15" and stores 14 under prefKey.
                    prefs.putInt(settingValue.prefKey, valueToSave)
                }
            }

            // Uses the same +1 offset as the month branch. For example, startDayOfWeek 0 upserts
            // "1" and stores 0 locally.
            SettingValue.StartDayOfWeek -> {
                val valueToSave = value as Int
                settingRepository.upsert(
                    Setting(
                        key = settingValue.key,
                        value = (valueToSave + 1).toString(),
                    ),
                ).onSuccess {
                    // This runs only after the upsert succeeds, so the listener updates
                    // startDayOfWeek only after the table holds the new day.
                    prefs.putInt(settingValue.prefKey, valueToSave)
                }
            }

            // Dark mode is kept in the settings table as "1" or "0" rather than
            // Boolean.toString(), while the preference keeps a real Boolean.
            SettingValue.DarkMode -> {
                val valueToSave = value as Boolean
                settingRepository.upsert(Setting(key = settingValue.key, value = if (valueToSave) "1" else "0"))
                    .onSuccess {
                        prefs.putBoolean(settingValue.prefKey, valueToSave)
                    }
            }

            else -> {
                // Every other setting is stored as toString(), so true becomes "true" and 2
                // becomes "2", and a null value is upserted as null. Locally, only Int and Boolean
                // values are written. A value of any other type is upserted but leaves prefs and
                // the flow unchanged.
                settingRepository.upsert(Setting(key = settingValue.key, value = value?.toString())).onSuccess {
                    when (value) {
                        is Int -> prefs.putInt(settingValue.prefKey, value)
                        is Boolean -> prefs.putBoolean(settingValue.prefKey, value)
                    }
                }
            }
        }
    }

    /**
     * The plain setters write straight to SharedPreferences, with no settings-table step and no
     * Result. The flow picks up the new value through the listener once apply() has run.
     */
    override fun updateAndroidAdvertisingId(androidAdvertisingId: String) {
        prefs.putString("AdId", androidAdvertisingId)
    }

    /**
     * A null token removes the key, and the flow then falls back to defaults.guessAccessToken.
     */
    override fun updateGuessAccessToken(guessAccessToken: String?) {
        prefs.putString("guest_access_token", guessAccessToken)
    }

    /**
     * The stored string becomes uuid through the listener's PREF_UNIQUE_ID branch.
     */
    override fun updateUUID(uuid: String) {
        prefs.putString("PREF_UNIQUE_ID", uuid)
    }

    /**
     * The suspend setters delegate to updateSettingValue and return its Result; an upsert failure
     * is reported only through that Result. Boolean settings on this path reach the settings table
     * as "true" or "false".
     */
    override suspend fun updateIsAiSortActivated(isAiSortActivated: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.IsAISortActivated, isAiSortActivated)
    }

    override suspend fun updateIsAutoShowCalculator(isAutoShowCalculator: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.IsAutoShowCalculator, isAutoShowCalculator)
    }

    override suspend fun updateIsBudgetVisible(isBudgetVisible: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.IsBudgetVisible, isBudgetVisible)
    }

    /**
     * A local-only flag that is not mirrored to SettingRepository.
     */
    override fun updateIsBuying(isBuying: Boolean) {
        prefs.putBoolean("isBuying", isBuying)
    }

    /**
     * Goes through the DarkMode branch, so the table receives "1" or "0" rather than "true" or
     * "false".
     */
    override suspend fun updateIsDarkMode(isDarkMode: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.DarkMode, isDarkMode)
    }

    override suspend fun updateIsDefaultHideAmount(isDefaultHideAmount: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.IsDefaultHideAmount, isDefaultHideAmount)
    }

    override suspend fun updateIsSmartMemoActivated(isSmartMemoActivated: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.IsSmartMemoActivated, isSmartMemoActivated)
    }

    override suspend fun updateIsSmartMemoImported(isSmartMemoImported: Boolean): Result<Unit> {
        return updateSettingValue(SettingValue.IsSmartMemoImported, isSmartMemoImported)
    }

    /**
     * The settings table receives the id as its decimal string, for example 3 becomes "3".
     */
    override suspend fun updateLanguage(languageId: Int): Result<Unit> {
        return updateSettingValue(SettingValue.LanguageId, languageId)
    }

    override suspend fun updateMainStartViewMode(mainStartViewMode: Int): Result<Unit> {
        return updateSettingValue(SettingValue.MainStartViewMode, mainStartViewMode)
    }

    /**
     * The settings table receives startDayOfMonth + 1, while the preference and the flow keep the
     * value as passed.
     */
    override suspend fun updateStartDayOfMonth(startDayOfMonth: Int): Result<Unit> {
        return updateSettingValue(SettingValue.StartDayOfMonth, startDayOfMonth)
    }

    override suspend fun updateStartDayOfWeek(startDayOfWeek: Int): Result<Unit> {
        return updateSettingValue(SettingValue.StartDayOfWeek, startDayOfWeek)
    }

    /**
     * Takes the generic branch, so the theme id is upserted as its string and stored locally as an
     * Int.
     */
    override suspend fun updateTheme(themeId: Int): Result<Unit> {
        return updateSettingValue(SettingValue.Theme, themeId)
    }

    /**
     * A null barcode removes the key, so invoiceBarcode reverts to its default.
     */
    override fun updateInvoiceBarcode(invoiceBarcode: String?) {
        prefs.putString("key_barcode", invoiceBarcode)
    }

    override fun updateInvoiceCarrierAccessToken(invoiceCarrierAccessToken: String?) {
        prefs.putString("key_carrier_access_token", invoiceCarrierAccessToken)
    }

    /**
     * Written as a Long and read back with getLong. Writing an Int under this key would make later
     * reads throw.
     */
    override fun updateInvoiceLastSyncTimeInMillis(invoiceLastSyncTimeInMillis: Long) {
        prefs.putLong("remoteInvoiceLatestSync", invoiceLastSyncTimeInMillis)
    }

    override fun updateInvoiceUserEmail(invoiceUserEmail: String?) {
        prefs.putString("key_email", invoiceUserEmail)
    }

    /**
     * Written as an Int. The listener reads it back with getInt into invoiceUserId.
     */
    override fun updateInvoiceUserId(invoiceUserId: Int) {
        prefs.putInt("key_user_id", invoiceUserId)
    }

    override fun updateInvoiceUserMobile(invoiceUserMobile: String?) {
        prefs.putString("key_mobile", invoiceUserMobile)
    }

    /**
     * Like the other invoice strings, a null value removes the key.
     */
    override fun updateInvoiceVerifyCode(invoiceVerifyCode: String?) {
        prefs.putString("key_verify_code", invoiceVerifyCode)
    }

    override fun updateIsCheckPushPermission(isCheckPushPermission: Boolean) {
        prefs.putBoolean("hasCheckPushPermission", isCheckPushPermission)
    }

    override fun updateIsDisplayLongPressShowCase(isDisplayLongPressShowCase: Boolean) {
        prefs.putBoolean("isDisplayLongPressShowCase", isDisplayLongPressShowCase)
    }

    override fun updateIsDisplayMemoExpandButtonShowCase(isDisplayMemoExpandButtonShowCase: Boolean) {
        prefs.putBoolean("isDisplayMemoExpandButtonShowCase", isDisplayMemoExpandButtonShowCase)
    }

    /**
     * The key "GUIDE_FIRST_ENTER" is shared with getInitialData and the listener, which map it to
     * isFirstEnter.
     */
    override fun updateIsFirstEnter(isFirstEnter: Boolean) {
        prefs.putBoolean("GUIDE_FIRST_ENTER", isFirstEnter)
    }

    /**
     * Stored under "mainTeachFirst", the key that the listener maps to isNotShownFirstTeach.
     */
    override fun updateIsNotShownFirstTeach(isNotShownFirstTeach: Boolean) {
        prefs.putBoolean("mainTeachFirst", isNotShownFirstTeach)
    }

    /**
     * Stored under "isPwProtectActivated". Only the local preference changes; nothing is upserted
     * to SettingRepository.
     */
    override fun updateIsPasswordProtectActivated(isPasswordProtectActivated: Boolean) {
        prefs.putBoolean("isPwProtectActivated", isPasswordProtectActivated)
    }

    override fun updateIsReferrerSend(isReferrerSend: Boolean) {
        prefs.putBoolean("referrer_sent", isReferrerSend)
    }

    override fun updateIsSetFirstPush(isSetFirstPush: Boolean) {
        prefs.putBoolean("hasSetFirstPush", isSetFirstPush)
    }

    override fun updateIsSetupRegularIncomeNotify(isSetupRegularIncomeNotify: Boolean) {
        prefs.putBoolean("setupRegularIncomeNotify", isSetupRegularIncomeNotify)
    }

    /**
     * Stored under "isDisplayAddShowcase", which the listener maps to isShownInvoiceAddShowcase.
     */
    override fun updateIsShownInvoiceAddShowcase(isShownInvoiceAddShowcase: Boolean) {
        prefs.putBoolean("isDisplayAddShowcase", isShownInvoiceAddShowcase)
    }

    /**
     * The parameter name differs from the field, but the key "hasShownWidgetTipsDialog" matches
     * the listener's branch for hasShownWidgetTipsDialog.
     */
    override fun updateHasShownWidgetTipsDialog(hasShown: Boolean) {
        prefs.putBoolean("hasShownWidgetTipsDialog", hasShown)
    }

    /**
     * Stored under "isShowVipFeatures", which maps to isShownVipFeatureDialog.
     */
    override fun updateIsShownVipFeatureDialog(isShownVipFeatureDialog: Boolean) {
        prefs.putBoolean("isShowVipFeatures", isShownVipFeatureDialog)
    }

    override fun updateIsVipShowTeach(isVipShowTeach: Boolean) {
        prefs.putBoolean("isVipShowTeach", isVipShowTeach)
    }

    /**
     * Keeps the JSON text as given. No parsing happens here, and null removes the key.
     */
    override fun updateMembersVisibility(jsonMembersVisibility: String?) {
        prefs.putString("jsonMembersVisibility", jsonMembersVisibility)
    }

    /**
     * Overwrites the stored count rather than adding to it; any increment must be computed by the
     * caller.
     */
    override fun updateNewBookkeepingCount(count: Int) {
        prefs.putInt("new_bookkeeping_count", count)
    }

    /**
     * The JSON user profile is stored under "key_user_profile" and read back as jsonUser.
     */
    override fun updateUser(jsonUser: String?) {
        prefs.putString("key_user_profile", jsonUser)
    }

    override fun updateVip(jsonVip: String?) {
        prefs.putString("jsonVip", jsonVip)
    }

    /**
     * Written with putLong, matching the getLong reads in getInitialData and the listener.
     */
    override fun updateLastRemindBookkeepTimeInSec(lastRemindBookkeepTimeInSec: Long) {
        prefs.putLong("lastRemindBookkeepTimeInSec", lastRemindBookkeepTimeInSec)
    }

    override fun updateLastSyncPersonalDBTimeInSec(lastSyncPersonalDBTimeInSec: Long) {
        prefs.putLong("lastSyncPersonalDBTimeInSec", lastSyncPersonalDBTimeInSec)
    }

    /**
     * Stored under "mainDurationShow", which the listener maps to mainDurationMode.
     */
    override fun updateMainDurationMode(mainDurationMode: Int) {
        prefs.putInt("mainDurationShow", mainDurationMode)
    }

    /**
     * A generic write with a caller-supplied key that bypasses SettingRepository. The flow changes
     * only if the key matches a listener branch. Writing a Boolean under a key that is read with
     * getInt elsewhere makes those reads throw.
     */
    override fun update(key: String, value: Boolean) {
        prefs.putBoolean(key, value)
    }

    /**
     * Same as the Boolean overload for Int values. For example,
     * update(SettingValue.ReminderHour.prefKey, 8) sets reminderHour to 8 through the listener
     * without touching the settings table.
     */
    override fun update(key: String, value: Int) {
        prefs.putInt(key, value)
    }

}
