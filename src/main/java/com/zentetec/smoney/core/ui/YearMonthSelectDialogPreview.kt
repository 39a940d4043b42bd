/*
 * Preview that opens YearMonthSelectDialog in Traditional Chinese with no-op confirm and dismiss
 * callbacks.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.common.variables.LanguageValue

import java.time.ZonedDateTime

object YearMonthSelectDialogPreview {
    @Composable
    fun renderYearMonthSelectDialogPreview() {
        YearMonthSelectDialog(
            date = ZonedDateTime.now(),
            language = LanguageValue.TraditionalChinese,
            onConfirmClick = ::consumeSelectedDate,
            onDismissRequest = ::ignoreDismissRequest
        )
    }

    fun consumeSelectedDate(it: ZonedDateTime) = Unit
    fun ignoreDismissRequest() = Unit
}
