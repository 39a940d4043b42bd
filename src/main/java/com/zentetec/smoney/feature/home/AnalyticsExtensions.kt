/*
 * Logs home screen and budget interactions through AnalyticsHelper, with one extension function
 * per action. Each function wraps a fixed event name in an AnalyticsEvent and passes it to
 * logEvent, and two of them also attach a "from" value chosen from their argument.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logBellIconClicked() {
    logEvent(
        AnalyticsEvent("NTF_bell_clicked")
    )
}

fun AnalyticsHelper.logAmountVisibilityChanged() {
    logEvent(
        AnalyticsEvent("home_balance_hide")
    )
}

fun AnalyticsHelper.logTodayClicked() {
    logEvent(
        AnalyticsEvent("calendar_button_today")
    )
}

/**
 * A true argument logs "from" as "month", and false logs it as "all".
 */
fun AnalyticsHelper.logMonthInternalToggled(isMonthInternal: Boolean) {
    logEvent(
        AnalyticsEvent(
            "balance_switch",
            "from",
            if (isMonthInternal) "month" else "all"
        )
    )
}

fun AnalyticsHelper.logScreenTypeToggled(screenType: ScreenType) {
    // Both branches log the same "view_switch" event and differ only in the "from" value,
    // "piechart" or "calendar".
    when (screenType) {
        ScreenType.PieChart -> {
            logEvent(
                AnalyticsEvent(
                    "view_switch",
                    "from",
                    "piechart"
                )
            )
        }

        ScreenType.Calendar -> {
            logEvent(
                AnalyticsEvent(
                    "view_switch",
                    "from",
                    "calendar"
                )
            )
        }
    }
}

fun AnalyticsHelper.logBudgetEdited() {
    logEvent(
        AnalyticsEvent(
            "budget_setting_success"
        )
    )
}
