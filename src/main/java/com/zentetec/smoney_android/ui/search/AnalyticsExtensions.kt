package com.zentetec.smoney_android.ui.search

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * Logs an event to indicate that the user has opened the filter page.
 *
 * @param from The component or page from which the filter page was opened.
 */
fun AnalyticsHelper.logFilterPageOpened(from: String) = logEvent(
    AnalyticsEvent(
        "search_filter_enter",
        "from",
        from,
    )
)

/** Log category filter clicked event.*/
fun AnalyticsHelper.logFilterCategoryChanged() = logEvent(
    AnalyticsEvent(
        "search_filter_caterories",
    )
)

/*** Log date range filter clicked event.*/
fun AnalyticsHelper.logFilterDateRangeChanged() = logEvent(
    AnalyticsEvent(
        "search_filter_time",
    )
)

/*** Log amount range filter clicked event.*/
fun AnalyticsHelper.logFilterAmountRangeChanged() = logEvent(
    AnalyticsEvent(
        "search_filter_money",
    )
)

/** log keyword input done */
fun AnalyticsHelper.logFilterKeywordInputDone(source: String) {
    // Unlike the filter events, this fires from the keyboard's done action, so the source says
    // which screen's keyword entry finished.
    logEvent(AnalyticsEvent(
        "search_end_input",
        "from",
        source,
    ))
}
