/*
 * Logs a page view under the page name plus _viewed, e.g. home becomes home_viewed, passing
 * descriptions through unchanged.
 */
package com.privovio.application_user_behavior.model.event

import com.privovio.application_user_behavior.AnalyticsAgent

/**
 * 用來紀錄xxx_viewed事件
 * @param pageName 頁面名稱
 * @param descriptions 事件參數
 */
fun AnalyticsAgent.logPageViewed(
    pageName: String,
    descriptions: Map<String, Any>? = null
) {
    logEvent(
        name = "${pageName}_viewed",
        descriptions = descriptions
    )
}
