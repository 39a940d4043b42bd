/*
 * Extension functions on AnalyticsHelper that turn settings actions into AnalyticsEvent values and
 * hand each one to logEvent. Boolean switches become a "type" parameter of "on" or "off", and
 * events with no choice attached carry only a name. Integer choices are either mapped to a label,
 * with unknown values dropped before logging, or sent as plain text. The functions share no state
 * and can be called in any order.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logCSVExported() {
    logEvent(AnalyticsEvent("CSV_export_success"))
}

fun AnalyticsHelper.logSmartMemoToggled(isSmartMemoEnabled: Boolean) {
    logEvent(
        AnalyticsEvent(
            "setting_smart_note",
            "type",
            if (isSmartMemoEnabled) "on" else "off"
        )
    )
}

fun AnalyticsHelper.logSmartSortingToggled(isSmartSortingEnabled: Boolean) {
    logEvent(
        AnalyticsEvent(
            "setting_auto_sort",
            "type",
            if (isSmartSortingEnabled) "on" else "off"
        )
    )
}

fun AnalyticsHelper.logShowBudgetUIToggled(isShowBudgetUI: Boolean) {
    logEvent(
        AnalyticsEvent(
            "setting_budget_view",
            "type",
            if (isShowBudgetUI) "on" else "off"
        )
    )
}

/**
 * Only 0 ("piechart") and 1 ("calendar") are logged; any other value, for example 2, returns
 * before logEvent, so nothing is recorded.
 */
fun AnalyticsHelper.logHomeContentTypeToggled(type: Int) {
    val typeString: String = when (type) {
        0 -> "piechart"
        1 -> "calendar"
        else -> return
    }
    logEvent(AnalyticsEvent("default_view", "type", typeString))
}

fun AnalyticsHelper.logDefaultHideAmountToggled() {
    logEvent(AnalyticsEvent("setting_balance_hide"))
}

fun AnalyticsHelper.logAutoShowCalculatorToggled(isAutoShowCalculator: Boolean) {
    logEvent(
        AnalyticsEvent(
            "setting_auto_calculator",
            "type",
            if (isAutoShowCalculator) "on" else "off"
        )
    )
}

fun AnalyticsHelper.logDarkModeToggled(isDarkMode: Boolean) {
    logEvent(
        AnalyticsEvent(
            "setting_dark_mode",
            "type",
            if (isDarkMode) "on" else "off"
        )
    )
}

fun AnalyticsHelper.logThemeToggled() {
    logEvent(AnalyticsEvent("setting_color_success"))
}

/**
 * The list starts at Sunday, so 0 gives "Sun" and 1 gives "Mon"; 7 or -1 make getOrNull return
 * null and the function returns without logging.
 */
fun AnalyticsHelper.logFirstDayOfWeekChanged(firstDayOfWeek: Int) {
    val typeString: String = listOf(
        "Sun",
        "Mon",
        "Tue",
        "Wed",
        "Thu",
        "Fri",
        "Sat"
    ).getOrNull(index = firstDayOfWeek) ?: return
    logEvent(AnalyticsEvent("week_firstdate", "type", typeString))
}

fun AnalyticsHelper.logFirstDayOfMonthChanged(firstDayOfMonth: Int) {
    // There is no range check here, so any integer is logged as its decimal string; for example,
    // 15 becomes "15".
    logEvent(AnalyticsEvent("month_firstdate", "type", firstDayOfMonth.toString()))
}

fun AnalyticsHelper.logSettingResetDataClicked() {
    logEvent(AnalyticsEvent("setting_reset_clicked"))
}
