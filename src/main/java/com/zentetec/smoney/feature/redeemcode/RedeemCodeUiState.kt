/*
 * Immutable redeem-code screen snapshot; every field has a default except isVip, which each
 * construction must pass.
 */
package com.zentetec.smoney.feature.redeemcode

import com.zentetec.smoney.core.common.variables.LanguageValue

data class RedeemCodeUiState(
    val moneyToken: String = "",
    val languageValue: LanguageValue = LanguageValue.English,
    val isDarkMode: Boolean = false,
    val isSyncSuccess:Boolean = false,
    val throwable: Throwable? = null,
    val isVip: Boolean,
)
