/*
 * Adds AnalyticsHelper extensions that log settings events, each with one event name and a single
 * key-value parameter.
 */
package com.zentetec.smoney_android.ui.setting

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * The Boolean is sent as the string "on" or "off" under the key "type".
 */
fun AnalyticsHelper.logIsEnableReminderToggled(isTurnOn: Boolean) {
    logEvent(
            AnalyticsEvent(
                    "setting_accounting_reminder",
                    "type",
                    if (isTurnOn) "on" else "off"
            )
    )
}

fun AnalyticsHelper.logReminderTimeChanged(hour: String) {
    logEvent(
            AnalyticsEvent(
                    "accounting_reminder_time",
                    "from",
                    hour
            )
    )
}
