package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object YearAndMonthSelectorPreview {
    @Composable
    fun renderYearAndMonthSelectorPreview() {
        YearAndMonthSelector(
            year = 2022,
            month = 7,
            locale = 0,
            modifier = Modifier.fillMaxWidth(),
            onSelectorDateChanged = ::ignoreYearMonthChange,
        )
    }

    /**
     * Discards the year and month passed to onSelectorDateChanged, so a tap in the preview triggers nothing.
     */
    fun ignoreYearMonthChange(year: Int, month: Int) = Unit
}
