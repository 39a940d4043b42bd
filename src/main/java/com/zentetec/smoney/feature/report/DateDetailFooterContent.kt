/*
 * Shows one (date, daily income) pair as a DateDetailItem inside a box, fixing this row's index
 * into the click callback so the item only has to report the date.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Pair

class DateDetailFooterContent(
    private val item: Pair<String, Double>,
    private val onClick: (String, Int) -> Unit,
    private val index: Int
) {
    @Composable
    fun BoxScope.renderFooter() {
        val (date, dailyIncome) = item
        DateDetailItem(
            date = date,
            dailyIncome = dailyIncome,
            onClick = remember(onClick, index) {
                // Keyed on onClick and index, so one handler object is reused across
                // recompositions until either changes.
                DateDetailFooterClickHandler(onClick, index)
            }
        )
    }

    private class DateDetailFooterClickHandler(
        private val onClick: (String, Int) -> Unit,
        private val index: Int
    ) : (String) -> Unit {
        override fun invoke(date: String) = onClick(date, index)
    }
}
