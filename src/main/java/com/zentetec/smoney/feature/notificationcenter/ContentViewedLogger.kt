/*
 * Logs an analytics content-viewed event for the notification tab that matches a page number.
 */
package com.zentetec.smoney.feature.notificationcenter

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.notification.NotificationContentType

internal class ContentViewedLogger(
    private val analyticsHelper: AnalyticsHelper,
) {

    /**
     * The page is compared with each content type's page number, and a number that matches neither
     * Personal nor Featured logs nothing.
     */
    suspend operator fun invoke(page: Int) {
        when (page) {
            NotificationContentType.Personal.page ->
                analyticsHelper.logContentViewed(
                    NotificationContentType.Personal,
                )
            NotificationContentType.Featured.page ->
                analyticsHelper.logContentViewed(
                    NotificationContentType.Featured,
                )
        }
    }
}
