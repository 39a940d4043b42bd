/*
 * Wraps AnalyticsHelper with one extension per invoice-related event, each building an
 * AnalyticsEvent with a fixed name and handing it to logEvent. Several also attach a "from" value
 * taken from a route, widget name or source, or derived from the caller's selection, so callers
 * choose a function rather than spelling event names.
 */
package com.zentetec.smoney_android.ui.invoice

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logInvoiceSuccessBound() =
    logEvent(AnalyticsEvent("invoice_bind_success"))

internal fun AnalyticsHelper.logInvoiceSuccessUnbound() =
    logEvent(AnalyticsEvent("invoice_unbind_success"))

internal fun AnalyticsHelper.logInvoiceSuccessRegistered() =
    logEvent(AnalyticsEvent("invoice_register_success"))

internal fun AnalyticsHelper.logInvoiceSuccessScanned() =
    logEvent(AnalyticsEvent("invoice_scan_success"))

/**
 * The route string is passed through unchanged as the "from" value.
 */
internal fun AnalyticsHelper.logInvoiceListScreenOpened(
    route: String
) = logEvent(AnalyticsEvent("invoice_list_enter", "from", route))

internal fun AnalyticsHelper.logInvoiceLoginScreenOpened() =
    logEvent(AnalyticsEvent("invoice_bind_enter"))

/**
 * This overload is picked by passing a source, logs under its own event name and supplies "from"
 * as a map rather than as a key and value pair.
 */
internal fun AnalyticsHelper.logInvoiceLoginScreenOpened(
    source: String
) = logEvent(AnalyticsEvent("invoice_bind_entered", mapOf("from" to source)))

internal fun AnalyticsHelper.logInvoiceRegisterScreenOpened() =
    logEvent(AnalyticsEvent("invoice_register_enter"))

internal fun AnalyticsHelper.logAddButtonClickedFromInvoiceListScreen() =
    logEvent(AnalyticsEvent("invoice_add_record"))

internal fun AnalyticsHelper.logInvoiceDetailScreenOpened() =
    logEvent(AnalyticsEvent("invoice_detail_enter"))

internal fun AnalyticsHelper.logAddButtonClickedFromInvoiceDetailScreen() =
    logEvent(AnalyticsEvent("invoice_detail_add_record"))

internal fun AnalyticsHelper.logExpandButtonClicked() =
    logEvent(AnalyticsEvent("invoice_record_expand_button"))

internal fun AnalyticsHelper.logRemitMoneyWebPageOpened() =
    logEvent(AnalyticsEvent("remit_setting_success"))

internal fun AnalyticsHelper.logAppWidgetClicked(
    name: String
) = logEvent(AnalyticsEvent("widget_click", "from", name))

/**
 * Selects the "from" value from the flag: true gives "whole" and false gives "part", under the
 * same event name as the count-based overload.
 */
internal fun AnalyticsHelper.logImportedAsBookkeep(
    hasAnyInvoiceSelectedAllItem: Boolean
) = logEvent(AnalyticsEvent("invoice_import_success", "from", if (hasAnyInvoiceSelectedAllItem) "whole" else "part"))

/**
 * No extra value is attached here; the flag alone chooses between two event names.
 */
internal fun AnalyticsHelper.logSuccessImportedAsBookkeep(
    isKeepImport: Boolean
) = logEvent(AnalyticsEvent(if (isKeepImport) "invoice_import_keep" else "invoice_import_back"))

/**
 * Any count of 1 or less, including 0, reports "single", and 2 or more reports "multiple".
 */
internal fun AnalyticsHelper.logImportedAsBookkeep(
    count: Int
) = logEvent(AnalyticsEvent("invoice_import_success", "from", if (count > 1) "multiple" else "single"))
