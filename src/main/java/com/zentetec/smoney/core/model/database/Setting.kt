/*
 * Defines a Room key-value entity for app settings, along with its key names and helper functions.
 * Callers load rows as a List<Setting> and read one setting by key through getValue or get. To
 * store a value, String.value turns a typed value into the stored string. Theme keys go through
 * getTopic or getTheme, and every other key is formatted with toString.
 */
package com.zentetec.smoney.core.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row is one setting. The key is the primary key and is not generated, so a key can appear in
 * at most one row of the table.
 */
@Entity
data class Setting(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "key")
    val key: String = "",
    @ColumnInfo(name = "value")
    val value: String? = null,
) {
    companion object {
        // setting key names
        const val basicTheme = "basic_theme"
        const val isDefaultHideAmount = "is_default_hide_amount"
        const val appStartDayOfMonth = "app_start_day_of_month"
        const val appStartDayOfWeek = "app_start_day_of_week"
        const val appReminderIsOn = "app_reminder_is_on"
        const val appReminderHour = "app_reminder_hour"
        const val appReminderMinute = "app_reminder_minute"
        const val appLanguageId = "app_language_id"
        const val appAutoShowCalculator = "app_auto_show_calculator"
        const val appAiSortIsOn = "app_ai_sort_is_on"
        const val isSmartMemoActivated = "is_smart_memo_activated"
        const val isSmartMemoImported = "is_smart_memo_imported"
        const val colorSetting = "color_setting"
        const val appLaunchView = "app_launch_view"
        const val appBudgetIsOn = "app_budget_is_on"

        // store the value
        const val VALUE_0_A = "0"
        const val VALUE_1_A = "1"
        const val VALUE_0_B = "0"
        const val VALUE_1_B = "1"
        const val VALUE_2 = "2"
        const val VALUE_3 = "3"
        const val VALUE_4 = "4"
        const val VALUE_5 = "5"
        const val VALUE_6 = "6"
        const val VALUE_7 = "7"

        // Convert List<Setting> to Map<String, String?> for faster lookup
        private fun List<Setting>.toMap(): Map<String, String?> {
            // If the list holds the same key twice, the later entry wins. The map is rebuilt on
            // every call.
            return associate { it.key to it.value }
        }

        // Extension function: Get a single string value by key from the List<Setting>
        fun List<Setting>.getValue(key: String): String? {
            // Returns null both when the key is absent and when its stored value is null.
            return toMap()[key]
        }

        fun List<Setting>.get(key: String): Setting {
            // Unlike getValue, a missing key throws IllegalArgumentException, with the key
            // included in the message.
            return find { it.key == key }
                ?: throw IllegalArgumentException("List<Setting>沒有對應的key:${key}，請確認key是否存在")
        }

        // basic Topic
        fun getTopic(value: Int): String {
            // Integers 0 to 7 map to their digit strings, and anything else falls back to "0"; for
            // example, 9 or -1 gives "0".
            return when (value) {
                0 -> VALUE_0_A
                1 -> VALUE_1_A
                2 -> VALUE_2
                3 -> VALUE_3
                4 -> VALUE_4
                5 -> VALUE_5
                6 -> VALUE_6
                7 -> VALUE_7
                else -> "0"
            }
        }

        // color Theme
        fun getTheme(value: Int): String {
            // Only 0 and 1 are kept as they are; any other input, such as 2, becomes "0".
            return when (value) {
                0 -> VALUE_0_B
                1 -> VALUE_1_B
                else -> VALUE_0_B
            }
        }


        // 在 Setting 的 companion object 中添加通用的轉換函數
        fun <T> String.value(value: T): String {
            // 使用 when 進行類型轉換
            return when (this) {
                // The value must be an Int for this key, or the cast throws ClassCastException;
                // for example, basicTheme.value(3) gives "3".
                basicTheme -> getTopic(value as Int)
                colorSetting -> getTheme(value as Int)
                // These flag keys require a Boolean and store "true" or "false".
                isDefaultHideAmount -> (value as Boolean).toString()
                appReminderIsOn -> (value as Boolean).toString()
                appAiSortIsOn -> (value as Boolean).toString()
                isSmartMemoActivated -> (value as Boolean).toString()
                appAutoShowCalculator -> (value as Boolean).toString()
                else -> value.toString()
            }
        }
        
    }

}
