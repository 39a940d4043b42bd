/*
 * User actions for the bookkeeping setting: picking a BookkeepOption, and confirming one.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.model

sealed class SettingUiAction {
    data class SelectOption(val option: BookkeepOption) : SettingUiAction()
    data class ConfirmOption(val option: BookkeepOption) : SettingUiAction()
}
