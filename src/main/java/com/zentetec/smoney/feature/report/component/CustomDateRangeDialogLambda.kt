/*
 * Builds a hidden custom date range dialog preset to the current month in Traditional Chinese,
 * with its dismiss and range callbacks going to functions that do nothing.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.variables.LanguageValue
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

internal object CustomDateRangeDialogLambda {
    internal fun onRangeChanged(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime) {}

    internal fun onDismiss() {}

    @Composable
    internal fun renderDialog() {
        // Both bounds keep the time of day from now() rather than midnight. For example, a call on
        // the 14th at 10:00 gives the 1st at 10:00 through the month's last day at 10:00.
        val startDateTime = ZonedDateTime.now().with(TemporalAdjusters.firstDayOfMonth())
        val endDateTime = ZonedDateTime.now().with(TemporalAdjusters.lastDayOfMonth())
        CustomDateRangeDialog(
            visible = false,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            languageValue = LanguageValue.TraditionalChinese,
            onDismiss = ::onDismiss,
            onRangeChanged = ::onRangeChanged,
        )
    }
}
