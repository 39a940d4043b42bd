/*
 * Turns widget lifecycle and tap events into analytics events on AnalyticsHelper, each built as an
 * AnalyticsEvent and passed to logEvent. The add and remove entry points take a widget name and
 * log a widget-specific event for three known names. They then log a generic event that carries
 * the name under the "from" key, whatever the name is. The click functions log one fixed event
 * each.
 */
package com.zentetec.smoney_android.widget

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * An unknown name matches no branch, so only the generic widget_remove event is logged. A known
 * name produces two events, the specific one first.
 */
fun AnalyticsHelper.logAppWidgetDisabled(name: String) {
    when (name) {
        "ai_note" -> logMemoWidgetDisabled()
        "calculator" -> logCalculatorWidgetDisabled()
        "barcode" -> logBarcodeWidgetDisabled()
    }
    AnalyticsEvent(
        "widget_remove",
        "from",
        name
    ).run { logEvent(this) }
}

/**
 * Works the same way as logAppWidgetDisabled. For example, "barcode" logs WGT_barcode_added and
 * then widget_add with from set to barcode.
 */
fun AnalyticsHelper.logAppWidgetEnabled(name: String) {
    when (name) {
        "ai_note" -> logMemoWidgetEnabled()
        "calculator" -> logCalculatorWidgetEnabled()
        "barcode" -> logBarcodeWidgetEnabled()
    }
    AnalyticsEvent(
        "widget_add",
        "from",
        name
    ).run { logEvent(this) }
}

fun AnalyticsHelper.logBarcodeWidgetClicked() {
    AnalyticsEvent(
        "WGT_barcode_clicked"
    ).run { logEvent(this) }
}

/**
 * Private, so it is reached only through the name dispatch in logAppWidgetDisabled.
 */
private fun AnalyticsHelper.logBarcodeWidgetDisabled() {
    AnalyticsEvent(
        "WGT_barcode_removed"
    ).run { logEvent(this) }
}

private fun AnalyticsHelper.logBarcodeWidgetEnabled() {
    AnalyticsEvent(
        "WGT_barcode_added"
    ).run { logEvent(this) }
}

fun AnalyticsHelper.logCalculatorWidgetClicked() {
    AnalyticsEvent(
        "WGT_calculator_clicked"
    ).run { logEvent(this) }
}

private fun AnalyticsHelper.logCalculatorWidgetDisabled() {
    AnalyticsEvent(
        "WGT_calculator_removed"
    ).run { logEvent(this) }
}

private fun AnalyticsHelper.logCalculatorWidgetEnabled() {
    AnalyticsEvent(
        "WGT_calculator_added"
    ).run { logEvent(this) }
}

fun AnalyticsHelper.logMemoWidgetClicked() {
    AnalyticsEvent(
        "WGT_AINote_clicked"
    ).run { logEvent(this) }
}

private fun AnalyticsHelper.logMemoWidgetDisabled() {
    AnalyticsEvent(
        "WGT_AINote_removed"
    ).run { logEvent(this) }
}

private fun AnalyticsHelper.logMemoWidgetEnabled() {
    AnalyticsEvent(
        "WGT_AINote_added"
    ).run { logEvent(this) }
}
