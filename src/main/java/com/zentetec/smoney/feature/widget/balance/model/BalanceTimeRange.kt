/*
 * Time spans a balance widget can cover, serializable and kept from shrinking, each with a display
 * string.
 */
package com.zentetec.smoney.feature.widget.balance.model

import androidx.annotation.Keep
import com.zentetec.smoney.feature.widget.balance.R
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class BalanceTimeRange {
    Day, Week, Month, Year;

    /**
     * Resolved on each access through an exhaustive when, so a new constant won't compile until it
     * gets a string.
     */
    val stringId: Int
        get() = when (this) {
            Day -> R.string.balance_widget_time_range_day
            Week -> R.string.balance_widget_time_range_week
            Month -> R.string.balance_widget_time_range_month
            Year -> R.string.balance_widget_time_range_year

        }
}
