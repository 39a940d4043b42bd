/*
 * Extension on AnalyticsHelper that logs one setting_password_protect event whose type is on or
 * off for the lock switch.
 */
@file:JvmName("PasswordProtectActivityKt")

package com.zentetec.smoney_android.ui

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logPasswordLockToggled(isEnabled: Boolean) {
    logEvent(
        AnalyticsEvent(
            "setting_password_protect",
            "type",
            if (isEnabled) "on" else "off",
        ),
    )
}
