package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object MonthSelectorPreview {
    @Composable
    fun renderMonthSelectorPreview() {
        MonthSelector(
            selectedMonth = 7,
            modifier = Modifier.fillMaxWidth(),
            locale = 0,
            onMonthSelected = ::ignoreMonthChange,
        )
    }

    /**
     * Discards the month passed to onMonthSelected, so nothing outside the preview reacts to a selection.
     */
    fun ignoreMonthChange(month: Int) = Unit
}
