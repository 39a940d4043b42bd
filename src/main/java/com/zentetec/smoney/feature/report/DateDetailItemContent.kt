/*
 * Draws one (date, daily income) row through DateDetailItem in a BoxScope, capturing the row's
 * index in a small function object so each click reaches onClick with date and index.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Pair

class DateDetailItemContent(
    private val item: Pair<String, Double>,
    private val onClick: (String, Int) -> Unit,
    private val index: Int
) {
    @Composable
    fun BoxScope.renderItem() {
        val (date, dailyIncome) = item
        DateDetailItem(
            date = date,
            dailyIncome = dailyIncome,
            onClick = remember(onClick, index) {
                IndexedClickAdapter(onClick, index)
            }
        )
    }

    private class IndexedClickAdapter(
        private val onClick: (String, Int) -> Unit,
        private val index: Int
    ) : (String) -> Unit {
        /**
         * A click on date d in row 3 becomes onClick(d, 3).
         */
        override fun invoke(date: String) = onClick(date, index)
    }
}
