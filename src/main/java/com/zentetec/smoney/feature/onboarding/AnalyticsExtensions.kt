/*
 * Extends AnalyticsHelper with a call that logs one fixed event built from three constant strings.
 */
package com.zentetec.smoney.feature.onboarding

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logNeglectLogin() {
    logEvent(AnalyticsEvent("login_page", "from", "push_page"))
}
