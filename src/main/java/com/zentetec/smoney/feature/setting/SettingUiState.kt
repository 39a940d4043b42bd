/*
 * Holds the immutable state of the settings screen, covering account and VIP status, the first day
 * of the month and week, display toggles, language and theme. The defaults start with isLoading
 * true and no account data, so a fresh instance stands for a screen still waiting for data.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.variables.LanguageValue

/**
 * As a data class, a changed state is produced with copy, leaving the other fields as they were.
 */
data class SettingUiState(
    val isLoading: Boolean = true,
    val emailOfAccount: String = "",
    val isLogin: Boolean = false,
    val isVip: Boolean = false,
    val vipExpiredDate: String = "",
    val isLifetimeVip: Boolean = false,
    val ongoingProduct: SMoneyProduct? = null,
    val isSubscribeFromIOS: Boolean = false,
    val firstDayOfMonth: Int = 1,
    val firstDayOfWeek: Int = 1,
    val isAutoShowCalculator: Boolean = true,
    val isSmartSortingEnabled: Boolean = false,
    val isSmartMemoEnabled: Boolean = true,
    val isDarkMode: Boolean = false,
    val isShowBudgetUI: Boolean = true,
    val homeContentType: Int = 0,
    val languageValue: LanguageValue = LanguageValue.TraditionalChinese,
    val isDefaultHideAmount: Boolean = false,
    val themeId: Int = 0,
)
