/*
 * One-off result sent on confirm, carrying the chosen option and whether it changed.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.model

sealed class SettingUiEffect {
    data class SettingConfirmed(val isChanged: Boolean, val selectedOption: BookkeepOption) : SettingUiEffect()
}
