package com.zentetec.smoney_android.ui.regular_income

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * Feature-level extension functions for regular income analytics logging.
 */

/**
 * Records analytics for regular income added from the given [type] source.
 */
fun AnalyticsHelper.logRegularAdded(type: String) {
    // Each add logs two events: a plain success count, and one tagging the source under "from".
    logEvent(AnalyticsEvent("regular_add_success"))
    logEvent(AnalyticsEvent("regular_add_type", "from", type))
}
