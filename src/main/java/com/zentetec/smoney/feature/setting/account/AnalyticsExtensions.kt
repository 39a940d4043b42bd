/*
 * Adds an AnalyticsHelper extension that logs a single logout_button_click event each time it is
 * called.
 */
package com.zentetec.smoney.feature.setting.account

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

// Analytics Extension Functions 的檔案
fun AnalyticsHelper.logLogoutButtonClicked() {
    logEvent(AnalyticsEvent("logout_button_click"))
}
