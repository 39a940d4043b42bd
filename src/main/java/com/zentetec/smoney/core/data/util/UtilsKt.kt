/*
 * Turns settings into strings. A language becomes a notification locale code, and each
 * SettingValue becomes the text of its matching PrefsData field. formatSettingValue is the public
 * entry to the private mapping, and getSettingTransformFunction hands that same mapping out as a
 * function value. The JvmName annotation names the Java class holding these top-level functions
 * UtilsKt.
 */
@file:JvmName("UtilsKt")

package com.zentetec.smoney.core.data.util

import com.zentetec.smoney.core.common.DarkMode
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.model.PrefsData

/**
 * A null language falls through to English and yields "en-us". The when has no else branch, so a
 * new LanguageValue entry stops compilation until it is mapped here.
 */
fun LanguageValue?.toNotificationLanguageType(): String {
    return when (this){
        LanguageValue.English, null -> "en-us"
        LanguageValue.TraditionalChinese -> "zh-tw"
        LanguageValue.SimplifiedChinese -> "zh-cn"
    }
}

private fun SettingValue.text(prefsData: PrefsData): String {
    return when (this) {
        SettingValue.IsAISortActivated -> prefsData.isAiSortActivated.toString()
        SettingValue.IsAutoShowCalculator -> prefsData.isAutoShowCalculator.toString()
        SettingValue.IsBudgetVisible -> prefsData.isBudgetVisible.toString()
        // The Boolean is turned into a DarkMode id: true gives DarkMode.Dark.id and false gives
        // DarkMode.Light.id.
        SettingValue.DarkMode -> if (prefsData.isDarkMode) DarkMode.Dark.id.toString() else DarkMode.Light.id.toString()
        SettingValue.IsDefaultHideAmount -> prefsData.isDefaultHideAmount.toString()
        SettingValue.IsReminderTurnOn -> prefsData.isReminderTurnOn.toString()
        SettingValue.IsSmartMemoActivated -> prefsData.isSmartMemoActivated.toString()
        SettingValue.IsSmartMemoImported -> prefsData.isSmartMemoImported.toString()
        SettingValue.LanguageId -> prefsData.language.toString()
        SettingValue.MainStartViewMode -> prefsData.mainStartViewMode.toString()
        SettingValue.ReminderHour -> prefsData.reminderHour.toString()
        SettingValue.ReminderMinute -> prefsData.reminderMinute.toString()
        // The stored value is written plus one, so 0 becomes "1". The start day of week below gets
        // the same offset.
        SettingValue.StartDayOfMonth -> (prefsData.startDayOfMonth + 1).toString()
        SettingValue.StartDayOfWeek -> (prefsData.startDayOfWeek + 1).toString()
        SettingValue.Theme -> prefsData.theme.toString()
    }
}

fun formatSettingValue(settingValue: SettingValue, prefsData: PrefsData): String = settingValue.text(prefsData)

/**
 * Returns a reference to formatSettingValue, so the mapping can be passed around as a
 * (SettingValue, PrefsData) -> String value.
 */
fun getSettingTransformFunction(): (SettingValue, PrefsData) -> String = ::formatSettingValue
