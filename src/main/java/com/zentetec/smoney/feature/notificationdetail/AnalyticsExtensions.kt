/*
 * Logs a tap on the share icon in notification detail as an analytics event that carries the
 * notification id.
 */
package com.zentetec.smoney.feature.notificationdetail

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logNotificationShareIconClicked(id: String) {
	logEvent(
		AnalyticsEvent(
			"NTF_content_shared",
			"in",
			id,
			false,
		),
	)

}
