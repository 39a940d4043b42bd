/*
 * Logs a confirmed reset as an analytics event whose "from" parameter records the chosen category
 * option.
 */
package com.zentetec.smoney.feature.setting.reset

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption

fun AnalyticsHelper.logResetConfirmed(option: ResetCategoryOption) {
    // The when is exhaustive, so adding an option won't compile until it gets a tag here.
    val from = when (option) {
        ResetCategoryOption.Keep -> "retain"
        ResetCategoryOption.Remove -> "abandon"
    }
    logEvent(
        AnalyticsEvent(
            "setting_reset_confirmed",
            mapOf("from" to from),
        )
    )
}
