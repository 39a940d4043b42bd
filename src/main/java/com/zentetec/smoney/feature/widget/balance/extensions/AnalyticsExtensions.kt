/*
 * Logs balance-widget analytics for clicks, removals and additions. Each of the three
 * AnalyticsHelper extensions sends two events in turn through logEvent: first a balance-specific
 * name on its own, then a generic widget event name with "from" and "balance" as extra arguments.
 */
package com.zentetec.smoney.feature.widget.balance.extensions

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * Keeps no state, so every call logs both events again.
 */
fun AnalyticsHelper.logWidgetClicked() {
    val weatherWidgetClickedEvent = AnalyticsEvent(
        "WGT_balance_clicked",
    )
    logEvent(weatherWidgetClickedEvent)

    val widgetClickEvent = AnalyticsEvent(
        "widget_click",
        "from",
        "balance",
    )
    logEvent(widgetClickEvent)
}

fun AnalyticsHelper.logWidgetDisabled() {
    val weatherWidgetRemovedEvent = AnalyticsEvent(
        "WGT_balance_removed",
    )
    logEvent(weatherWidgetRemovedEvent)

    val widgetRemoveEvent = AnalyticsEvent(
        "widget_remove",
        "from",
        "balance",
    )
    logEvent(widgetRemoveEvent)
}

fun AnalyticsHelper.logWidgetEnabled() {
    val weatherWidgetAddedEvent = AnalyticsEvent(
        "WGT_balance_added",
    )
    logEvent(weatherWidgetAddedEvent)

    val widgetAddEvent = AnalyticsEvent(
        "widget_add",
        "from",
        "balance",
    )
    logEvent(widgetAddEvent)
}
