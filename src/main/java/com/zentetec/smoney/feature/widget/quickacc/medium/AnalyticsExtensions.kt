/*
 * Logs click, add and remove analytics for the medium quick-access widget. Each call sends two
 * events: a widget-specific one and a general one with "from" and "MedRecord" as extra arguments.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logWidgetClicked() {
    logEvent(AnalyticsEvent("WGT_MedRecord_clicked"))
    logEvent(AnalyticsEvent("widget_click", "from", "MedRecord"))
}

fun AnalyticsHelper.logWidgetEnabled() {
    logEvent(AnalyticsEvent("WGT_MedRecord_added"))
    logEvent(AnalyticsEvent("widget_add", "from", "MedRecord"))
}

fun AnalyticsHelper.logWidgetDisabled() {
    logEvent(AnalyticsEvent("WGT_MedRecord_removed"))
    logEvent(AnalyticsEvent("widget_remove", "from", "MedRecord"))
}
