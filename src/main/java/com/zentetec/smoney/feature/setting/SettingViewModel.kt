/*
 * Turns stored preferences and the signed-in user's account data into one observable settings
 * screen state, and forwards each setting change to the preferences repository. Preferences and
 * user data are combined so that a change in either rebuilds the state, with language deciding the
 * date format for the VIP expiry date. Writes happen only through the suspend update functions.
 * Their results come back through the preferences flow rather than being pushed into the state
 * directly. Language changes go through a use case before the chosen language is stored.
 */
package com.zentetec.smoney.feature.setting

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.domain.ChangeLanguageUseCase
import com.zentetec.smoney.core.domain.ExportCSVUseCase
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SettingViewModel(
    private val prefsRepository: PrefsRepository,
    userDataRepository: UserDataRepository,
    private val changeLanguageUseCase: ChangeLanguageUseCase,
    private val exportCSVUseCase: ExportCSVUseCase,
    lifetimeVipLimitedOfferManager: LifetimeVipLimitedOfferManager
) : ViewModel() {
    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * Reports false until the manager's flow emits. Sharing stops five seconds after the last
     * collector leaves, so short gaps such as a configuration change do not restart the upstream.
     */
    val isLifetimeVipLimitedOfferAvailable: StateFlow<Boolean> = lifetimeVipLimitedOfferManager
        .isAvailable()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Recomputed whenever prefs or user data emits. User emissions pass only when one of the
     * fields compared in areUsersEqual differs, which skips rebuilds for changes this screen does
     * not show.
     */
    val settingUiState: StateFlow<SettingUiState> = prefsFlow.combine(
            userDataRepository.userDataFlow.distinctUntilChanged { old, new -> areUsersEqual(old, new) }
        ) { prefsData, user ->
        val language = prefsData.language.asLanguageValue()
        // The when covers the three LanguageValue cases with no else, so a new language will not
        // compile until it gets a pattern here.
        val datePattern = when (language) {
            LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> "yyyy/MM/dd"
            LanguageValue.English -> "MMM dd, yyyy"
        }
        val dateFormatter = DateTimeFormatter.ofPattern(datePattern)

        // A stored product id may belong to either the Android or the iOS store, so both ids are
        // checked. The result is null when neither matches, for example when the user has no
        // subscription.
        val subscription = SMoneyProduct.entries.firstOrNull { product ->
            product.productId == user.productId || product.iOSProductId == user.productId
        }

        // vipEndTime is read as seconds since the epoch and shown in the device's time zone.
        // firstDayOfMonth adds one to the stored value, so a stored 0 is shown as day 1.
        SettingUiState(
            false,
            emailOfAccount = user.email,
            isLogin = user.moneyToken.isNotBlank(),
            isVip = user.isVip,
            vipExpiredDate = dateFormatter.format(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(user.vipEndTime),
                    ZoneId.systemDefault()
                )
            ),
            isLifetimeVip = user.isLifetimeVip,
            ongoingProduct = subscription,
            isSubscribeFromIOS = SMoneyProduct.entries.map { product -> product.iOSProductId }
                .any { it == user.productId },
            firstDayOfMonth = prefsData.startDayOfMonth + 1,
            firstDayOfWeek = prefsData.startDayOfWeek,
            isAutoShowCalculator = prefsData.isAutoShowCalculator,
            isSmartSortingEnabled = prefsData.isAiSortActivated,
            isSmartMemoEnabled = prefsData.isSmartMemoActivated,
            isDarkMode = prefsData.isDarkMode,
            isShowBudgetUI = prefsData.isBudgetVisible,
            homeContentType = prefsData.mainStartViewMode,
            languageValue = language,
            isDefaultHideAmount = prefsData.isDefaultHideAmount,
            themeId = prefsData.theme
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SettingUiState(),
    )

    /**
     * Returns the use case's Result unchanged; failures arrive as Result.failure rather than as
     * thrown exceptions.
     */
    suspend fun exportToCSV(): Result<File> = exportCSVUseCase.execute()

    suspend fun updateAutoShowCalculator(isAutoShowCalculator: Boolean) =
        prefsRepository.updateIsAutoShowCalculator(isAutoShowCalculator)

    suspend fun updateIsAiSortActivated(isAiSortActivated: Boolean) =
        prefsRepository.updateIsAiSortActivated(isAiSortActivated)

    suspend fun updateIsBudgetVisible(isBudgetVisible: Boolean) =
        prefsRepository.updateIsBudgetVisible(isBudgetVisible)

    suspend fun updateIsDarkMode(isDarkMode: Boolean) =
        prefsRepository.updateIsDarkMode(isDarkMode)

    suspend fun updateIsDefaultHideAmount(isDefaultHideAmount: Boolean) =
        prefsRepository.updateIsDefaultHideAmount(isDefaultHideAmount)

    suspend fun updateIsSmartMemoActivated(isSmartMemoActivated: Boolean) =
        prefsRepository.updateIsSmartMemoActivated(isSmartMemoActivated)

    /**
     * The use case runs first, and the language is saved only if it succeeds. If saving fails
     * after the change was applied, the returned Result is a failure and the stored language keeps
     * its old value. On success, the use case's string is returned.
     */
    suspend fun updateLanguage(languageNum: Int, @StringRes notifyResId: Int): Result<String> = runCatching {
        val value = changeLanguageUseCase.execute(languageNum, notifyResId).getOrThrow()
        prefsRepository.updateLanguage(languageNum).getOrThrow()
        value
    }

    suspend fun updateMainStartViewMode(mainStartViewMode: Int) =
        prefsRepository.updateMainStartViewMode(mainStartViewMode)

    suspend fun updateStartDayOfMonth(startDayOfMonth: Int) =
        prefsRepository.updateStartDayOfMonth(startDayOfMonth)

    suspend fun updateStartDayOfWeek(startDayOfWeek: Int) =
        prefsRepository.updateStartDayOfWeek(startDayOfWeek)

    suspend fun updateTheme(themeId: Int) = prefsRepository.updateTheme(themeId)

    private companion object {
        // Compares only the user fields that settingUiState reads, so any other change to User is
        // treated as equal and does not trigger a new state.
        @JvmStatic
        fun areUsersEqual(old: User, new: User): Boolean {
            return old.email == new.email &&
                    old.moneyToken == new.moneyToken &&
                    old.isVip == new.isVip &&
                    old.vipEndTime == new.vipEndTime &&
                    old.isLifetimeVip == new.isLifetimeVip &&
                    old.productId == new.productId
        }
    }
}
