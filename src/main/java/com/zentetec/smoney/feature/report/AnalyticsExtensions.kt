/*
 * Logs report-screen analytics through AnalyticsHelper, each call sending one AnalyticsEvent with
 * a "from" parameter. Screen views map the amount type to an event name and send the caller's
 * source as "from"; the other helpers send amountType.itemId instead.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logScreenView(amountType: AmountType, source: String) {
    val page = when (amountType) {
        AmountType.Expense -> "report_expense"
        AmountType.Income -> "report_income"
        AmountType.Balance -> "report_balance"
    }
    logEvent(AnalyticsEvent(page, "from", source))
}

fun AnalyticsHelper.logReportRangeTypeChanged(amountType: AmountType, rangeType: RangeType) {
    // Each RangeType has its own event name; because this when has no else, any new RangeType
    // needs a branch here before the code compiles.
    val page = when (rangeType) {
        RangeType.Month -> "report_time_month"
        RangeType.SixMonth -> "report_time_half_year"
        RangeType.Year -> "report_time_year"
        RangeType.Custom -> "report_time_custom"
    }
    logEvent(AnalyticsEvent(page, "from", amountType.itemId))
}

fun AnalyticsHelper.logChartToggle(amountType: AmountType) {
    logEvent(AnalyticsEvent("report_switch_chart", "from", amountType.itemId))
}

fun AnalyticsHelper.logAmountTypeChanged(amountType: AmountType) {
    logEvent(AnalyticsEvent("report_type", "from", amountType.itemId))
}
