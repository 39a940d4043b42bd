/*
 * Declares the contract for reading and writing app preferences. Callers observe the whole
 * preference snapshot through one StateFlow of PrefsData and change single values through
 * per-setting update methods. The setters in the withSuspend group are suspend functions returning
 * Result<Unit>, so callers can await them and handle a failure. The other setters return nothing.
 * The interface holds no state, so how values are stored and in what order writes land is left to
 * implementations.
 */
package com.zentetec.smoney.core.data.repository.prefs

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.StateFlow

interface PrefsRepository {
    /**
     * These key-based overloads write an Int or Boolean under a caller-chosen string key, unlike
     * the named setters below, each of which is tied to one setting.
     */
    fun update(key: String, value: Int)
    fun update(key: String, value: Boolean)

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest PrefsData
     * at once instead of waiting for the next write.
     */
    val prefsFlow: StateFlow<PrefsData>

    // uuid/login/vip
    fun updateUUID(uuid: String)
    fun updateAndroidAdvertisingId(androidAdvertisingId: String)
    /**
     * User and vip data are passed as JSON text, and the parameters are nullable, so null is also
     * an accepted argument.
     */
    fun updateUser(jsonUser: String?)
    fun updateVip(jsonVip: String?)
    fun updateIsReferrerSend(isReferrerSend: Boolean)


    fun updateMembersVisibility(jsonMembersVisibility: String?)
    // bookkeepTime
    fun updateLastRemindBookkeepTimeInSec(lastRemindBookkeepTimeInSec: Long)

    // update
    fun updateNewBookkeepingCount(count: Int)

    // settings withSuspend
    suspend fun updateIsSmartMemoActivated(isSmartMemoActivated: Boolean): Result<Unit>
    /**
     * Unlike the setters under settings, these report success or failure through Result, which the
     * caller should check once the suspend call returns.
     */
    suspend fun updateIsAiSortActivated(isAiSortActivated: Boolean): Result<Unit>
    suspend fun updateIsSmartMemoImported(isSmartMemoImported: Boolean): Result<Unit>
    suspend fun updateIsBudgetVisible(isBudgetVisible: Boolean): Result<Unit>
    suspend fun updateIsDefaultHideAmount(isDefaultHideAmount: Boolean): Result<Unit>
    suspend fun updateIsAutoShowCalculator(isAutoShowCalculator: Boolean): Result<Unit>
    suspend fun updateIsDarkMode(isDarkMode: Boolean): Result<Unit>
    /**
     * Language, theme, week and month start and view mode are passed as plain Int ids, and this
     * interface does not restrict which values are valid.
     */
    suspend fun updateLanguage(languageId: Int): Result<Unit>
    suspend fun updateTheme(themeId: Int): Result<Unit>
    suspend fun updateStartDayOfWeek(startDayOfWeek: Int): Result<Unit>
    suspend fun updateStartDayOfMonth(startDayOfMonth: Int): Result<Unit>
    suspend fun updateMainStartViewMode(mainStartViewMode: Int): Result<Unit>

    // settings
    fun updateIsPasswordProtectActivated(isPasswordProtectActivated: Boolean)
    fun updateMainDurationMode(mainDurationMode: Int)
    fun updateIsSetFirstPush(isSetFirstPush: Boolean)
    fun updateIsDisplayMemoExpandButtonShowCase(isDisplayMemoExpandButtonShowCase: Boolean)
    fun updateIsDisplayLongPressShowCase(isDisplayLongPressShowCase: Boolean)
    fun updateIsFirstEnter(isFirstEnter: Boolean)
    fun updateLastSyncPersonalDBTimeInSec(lastSyncPersonalDBTimeInSec: Long)
    fun updateIsVipShowTeach(isVipShowTeach: Boolean)
    fun updateIsNotShownFirstTeach(isNotShownFirstTeach: Boolean)
    fun updateIsSetupRegularIncomeNotify(isSetupRegularIncomeNotify: Boolean)
    fun updateIsShownInvoiceAddShowcase(isShownInvoiceAddShowcase: Boolean)
    fun updateInvoiceUserId(invoiceUserId: Int)
    fun updateInvoiceBarcode(invoiceBarcode: String?)
    fun updateInvoiceVerifyCode(invoiceVerifyCode: String?)
    fun updateInvoiceUserMobile(invoiceUserMobile: String?)
    fun updateInvoiceUserEmail(invoiceUserEmail: String?)
    /**
     * This sync time is in milliseconds, while the bookkeep-reminder and personal DB sync times
     * above are in seconds, as their parameter names state.
     */
    fun updateInvoiceLastSyncTimeInMillis(invoiceLastSyncTimeInMillis: Long)
    fun updateGuessAccessToken(guessAccessToken: String?)
    fun updateInvoiceCarrierAccessToken(invoiceCarrierAccessToken: String?)
    fun updateIsShownVipFeatureDialog(isShownVipFeatureDialog: Boolean)
    fun updateIsCheckPushPermission(isCheckPushPermission: Boolean)
    fun updateHasShownWidgetTipsDialog(hasShown: Boolean)
    fun updateIsBuying(isBuying: Boolean)
}
