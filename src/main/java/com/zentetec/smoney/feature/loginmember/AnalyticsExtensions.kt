/*
 * Records an analytics event named first_login through the receiving AnalyticsHelper on each call.
 */
package com.zentetec.smoney.feature.loginmember

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * 로그인 화면 Analytics 확장 함수
 */
fun AnalyticsHelper.logFirstLogin() {
    logEvent(AnalyticsEvent("first_login"))
}
