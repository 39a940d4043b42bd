/*
 * Logs an add_success event marked as coming from regular bookkeeping, with the secondary category
 * name as its type.
 */
package com.zentetec.smoney_android.domain

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logRegularBookkeepSuccessAdded(categorySecondaryName: String) {
    logEvent(
        AnalyticsEvent(
            type = "add_success", params = mapOf(
                "from" to "regular",
                "type" to categorySecondaryName
            )
        )
    )
}
