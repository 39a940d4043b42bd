/*
 * Logs main-screen analytics events through AnalyticsHelper, mostly by turning a flag or a string
 * into one fixed value. Image-source and widget clicks are the exceptions: an unknown image source
 * sends nothing, while a widget click may send two events.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.widget.logBarcodeWidgetClicked
import com.zentetec.smoney_android.widget.logCalculatorWidgetClicked
import com.zentetec.smoney_android.widget.logMemoWidgetClicked

fun AnalyticsHelper.logUploadDatabaseSuccess(isManual: Boolean) {
    logEvent(
        AnalyticsEvent(
            "upload_history_success",
            "from",
            if (isManual) "manual_upload" else "auto_upload",
        ),
    )
}

/**
 * The count is sent as its decimal text; for example, 7 becomes "7".
 */
fun AnalyticsHelper.logStreakDaysChanged(streakDays: Int) {
    logEvent(
        AnalyticsEvent(
            "streak_days_changed",
            "to",
            streakDays.toString(),
        ),
    )
}

fun AnalyticsHelper.logCloudBackupButtonClicked() {
    logEvent(
        AnalyticsEvent(
            "upload_history_success",
            "from",
            "manual_upload",
        ),
    )
}

fun AnalyticsHelper.logNotificationsEnabled(areNotificationsEnabled: Boolean) {
    logEvent(
        AnalyticsEvent(
            "App_Notification",
            "type",
            if (areNotificationsEnabled) "on" else "off",
        ),
    )
}

fun AnalyticsHelper.logAvatarClicked() {
    logEvent(AnalyticsEvent("menu_profile_click"))
}

fun AnalyticsHelper.logAvatarSuccessChanged() {
    logEvent(AnalyticsEvent("profile_change_success"))
}

fun AnalyticsHelper.logNavDrawerOpened(isClickIcon: Boolean) {
    logEvent(
        AnalyticsEvent(
            "menu_display",
            "from",
            if (isClickIcon) "button" else "swipe",
        ),
    )
}

/**
 * Here the route itself becomes the event's only argument, with nothing else attached.
 */
fun AnalyticsHelper.logNavDrawerRouteClicked(route: String) {
    logEvent(
        AnalyticsEvent(
            route,
        ),
    )
}

/**
 * Matching is exact and case-sensitive. "gallery" is recorded as album, and any other source, such
 * as "Camera", logs nothing.
 */
fun AnalyticsHelper.logImageSourceSelected(source: String) {
    if (source == "camera") {
        logEvent(
            AnalyticsEvent(
                "profile_change_choose",
                "type",
                "camera",
            ),
        )
    } else if (source == "gallery") {
        logEvent(
            AnalyticsEvent(
                "profile_change_choose",
                "type",
                "album",
            ),
        )
    }
}

/**
 * For "calculator", "ai_note" or "barcode", the matching widget event is logged first, then
 * widget_click with the same name. Any other name produces only widget_click.
 */
fun AnalyticsHelper.logAppWidgetClicked(name: String) {
    when (name) {
        "calculator" -> logCalculatorWidgetClicked()
        "ai_note" -> logMemoWidgetClicked()
        "barcode" -> logBarcodeWidgetClicked()
    }

    logEvent(
        AnalyticsEvent(
            "widget_click",
            "from",
            name,
        ),
    )
}
