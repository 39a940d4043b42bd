/*
 * Turns actions on the bookkeeping-setting screen into analytics events sent through
 * AnalyticsHelper: one event for entering the screen and one for confirming a bookkeep option.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.extensions

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption

internal fun AnalyticsHelper.logBookkeepOptionConfirmed(
    isEditMode: Boolean,
    isChanged: Boolean,
    option: BookkeepOption
) {
    val optionString = when (option) {
        BookkeepOption.Auto -> "auto"
        BookkeepOption.Manual -> "manual"
    }
    // In edit mode, an option that was not changed is logged as constant instead of its name. For
    // example, confirming Auto with no change sends type=constant.
    if (isEditMode) {
        logEvent(
            AnalyticsEvent(
                "INV_RecordType_edited",
                mapOf("type" to if (isChanged) optionString else "constant")
            )
        )
    } else {
        logEvent(
            AnalyticsEvent(
                "INV_RecordType_confirmed",
                mapOf("type" to optionString)
            )
        )
    }
}

internal fun AnalyticsHelper.logBookkeepSettingEntered() {
    logEvent(AnalyticsEvent("INV_RecordType_entered"))
}
