/*
 * Draws one dated header row for the home pie chart's lazy list.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.feature.home.component.HomeItemHeader

import java.time.ZonedDateTime

internal class HomePieChartDateHeaderItem(
    private val dateAndAmount: Pair<ZonedDateTime, Double>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // The pair's first value is the day, formatted by getDateText; its second value is the
        // amount shown beside it.
        HomeItemHeader(
            dateAndAmount.first.getDateText(),
            dateAndAmount.second
        )
    }
}
