/*
 * Formats a date as yyyy/MM/dd, then a space and a localized weekday name.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.common.variables.asWeekValue
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Composable
fun ZonedDateTime.getDateText(): String {
    // Must be called during composition because stringResource reads the current resources; the
    // weekday is looked up through the resId from asWeekValue.
    return StringBuilder(DateTimeFormatter.ofPattern("yyyy/MM/dd").format(this))
        .append(" ")
        .append(stringResource(dayOfWeek.asWeekValue().resId))
        .toString()

}
