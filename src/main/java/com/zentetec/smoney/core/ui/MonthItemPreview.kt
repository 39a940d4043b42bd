package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

object MonthItemPreview {
    @Composable
    fun renderMonthItemPreview() {
        // A sample item with makeFullPercentage set. Clicks are ignored.
        MonthItem(
            date = 1,
            times = 10,
            makeFullPercentage = true,
            onClick = ::ignoreMonthItemClick,
        )
    }

    private fun ignoreMonthItemClick() = Unit
}
