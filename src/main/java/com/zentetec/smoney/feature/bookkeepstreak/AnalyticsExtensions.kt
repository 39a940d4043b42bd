/*
 * Adds three bookkeep-streak logging helpers to AnalyticsHelper, each passing an AnalyticsEvent
 * with a fixed name to logEvent.
 */
package com.zentetec.smoney.feature.bookkeepstreak

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * Only this event carries a parameter: the caller's source under the key "from".
 */
internal fun AnalyticsHelper.logBookkeepStreakPageEntered(source: String) =
    logEvent(
        AnalyticsEvent(
            "CHL_page_entered",
            mapOf("from" to source)
        )
    )

internal fun AnalyticsHelper.logCalendarYearMonthChanged() =
    logEvent(
        AnalyticsEvent(
            "CHL_month_changed",
        )
    )

internal fun AnalyticsHelper.logRecordButtonClicked() =
    logEvent(
        AnalyticsEvent(
            "CHL_record_clicked",
        )
    )
