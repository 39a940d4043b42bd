/*
 * Preview wrapper that renders MonthItem with fixed sample arguments.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

object MonthItemPreview {
    @Composable
    fun renderMonthItemPreview() {
        // A sample selected item. Clicks are ignored.
        MonthItem(
            locale = 1,
            month = 1,
            isSelected = true,
            onClick = ::ignoreMonthItemClick,
        )
    }

    @JvmStatic
    fun ignoreMonthItemClick() = Unit
}
