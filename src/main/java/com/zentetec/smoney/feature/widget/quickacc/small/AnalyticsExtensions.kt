/*
 * Analytics helpers for the small record widget: each action sends two events, one with a
 * widget-specific name and one with a generic name plus the extra arguments "from" and
 * "SmlRecord", so both naming schemes record it.
 */
package com.zentetec.smoney.feature.widget.quickacc.small

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logWidgetClicked() {
  logEvent(AnalyticsEvent("WGT_SmlRecord_clicked"))
  logEvent(
    AnalyticsEvent(
      "widget_click",
      "from",
      "SmlRecord"
    )
  )
}

/**
 * Called from the receiver's onDisabled, which runs after the last instance of this widget is
 * removed.
 */
fun AnalyticsHelper.logWidgetDisabled() {
  logEvent(AnalyticsEvent("WGT_SmlRecord_removed"))
  logEvent(
    AnalyticsEvent(
      "widget_remove",
      "from",
      "SmlRecord"
    )
  )
}

fun AnalyticsHelper.logWidgetEnabled() {
  logEvent(AnalyticsEvent("WGT_SmlRecord_added"))
  logEvent(
    AnalyticsEvent(
      "widget_add",
      "from",
      "SmlRecord"
    )
  )
}
