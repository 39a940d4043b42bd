/*
 * Builds notification-center analytics events as extensions on AnalyticsHelper, each passing an
 * AnalyticsEvent with an event name, one parameter key and value, and false to logEvent; the two
 * tab-switch functions share one event name and differ only in the "from" value.
 */
package com.zentetec.smoney.feature.notificationcenter

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.notification.NotificationContentType

fun AnalyticsHelper.logContentViewed(contentType: NotificationContentType) {
    // Used as an expression with no else branch, so every NotificationContentType case must be
    // listed here to compile.
    val tab = when (contentType) {
        NotificationContentType.Personal -> "inbox"
        NotificationContentType.Featured -> "stories"
    }
    logEvent(
        AnalyticsEvent("NTF_page_entered", "tab", tab, false)
    )
}

fun AnalyticsHelper.logNotificationClicked(id: String) =
    logEvent(
        AnalyticsEvent("NTF_notices_clicked", "in", id, false)
    )


fun AnalyticsHelper.logNotificationTabSwitchedByClicked() {
    logEvent(
        AnalyticsEvent("NTF_page_switched", "from", "tab", false)
    )
}

fun AnalyticsHelper.logNotificationTabSwitchedBySwiped() {
    logEvent(
        AnalyticsEvent("NTF_page_switched", "from", "swipe", false)
    )
}

fun AnalyticsHelper.logNotificationView(ids: List<String>) {
    // Logs one event per id in list order; an empty list logs nothing, and duplicate ids are
    // logged again.
    ids.forEach { notificationId ->
        logEvent(
            AnalyticsEvent("NTF_notices_viewed", "in", notificationId, false)
        )
    }
}
