package com.zentetec.smoney.core.common.variables

/**
 * [key] is the st_key of the setting table, [prefKey] the key of the same value in the "DATA"
 * shared preferences.
 */
enum class SettingValue(val key: String, val prefKey: String) {
    Theme("basic_theme", "appTopic"),
    DarkMode("color_setting", "isDarkMode"),
    IsDefaultHideAmount("is_default_hide_amount", "isDefaultHideAmount"),
    StartDayOfMonth("app_start_day_of_month", "firstDayOfMonth"),
    StartDayOfWeek("app_start_day_of_week", "firstDayOfWeek"),
    IsReminderTurnOn("app_reminder_is_on", "hasSetAlarm"),
    ReminderHour("app_reminder_hour", "alarmClockHour"),
    ReminderMinute("app_reminder_minute", "alarmClockMinute"),
    LanguageId("app_language_id", "language"),
    IsAutoShowCalculator("app_auto_show_calculator", "auto_show_keyboard"),
    IsAISortActivated("app_ai_sort_is_on", "isAiSortActivated"),
    IsSmartMemoActivated("is_smart_memo_activated", "isAiMemoActivated"),
    IsSmartMemoImported("is_smart_memo_imported", "isSmartMemoImported"),
    MainStartViewMode("app_launch_view", "mainStartViewMode"),
    IsBudgetVisible("app_budget_is_on", "isBudgetVisible");
}
