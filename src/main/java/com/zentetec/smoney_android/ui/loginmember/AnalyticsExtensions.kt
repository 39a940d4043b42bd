/*
 * Logs login-screen analytics as AnalyticsEvent values built from fixed strings and the caller's
 * argument. Each function sends at most one event and returns nothing.
 */
package com.zentetec.smoney_android.ui.loginmember

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.LoginType

fun AnalyticsHelper.logDataRestoreOptionSelected(isSelectCloud: Boolean) {
    logEvent(
        AnalyticsEvent(
            "restore_type",
            "type",
            if (isSelectCloud) "cloud" else "local",
        ),
    )
}

/**
 * Only Google and Facebook logins produce an event. Any other LoginType is ignored, so a new type
 * is not tracked unless it gets its own branch.
 */
fun AnalyticsHelper.logLoginSuccess(type: LoginType) {
    when (type) {
        LoginType.GOOGLE -> {
            logEvent(
                AnalyticsEvent(
                    "login_type",
                    "type",
                    "Google",
                ),
            )
        }
        LoginType.FACEBOOK -> {
            logEvent(
                AnalyticsEvent(
                    "login_type",
                    "type",
                    "Facebook",
                ),
            )
        }
        else -> Unit
    }
}

/**
 * The source string is passed through unchanged, so callers decide its values.
 */
fun AnalyticsHelper.logScreenView(source: String) {
    logEvent(
        AnalyticsEvent(
            "login_page",
            "from",
            source,
        ),
    )
}

fun AnalyticsHelper.logNewUserLogin() {
    logEvent(AnalyticsEvent("member_register", null, ""))
}
