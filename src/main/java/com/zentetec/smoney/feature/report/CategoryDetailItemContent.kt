/*
 * Draws one category detail row for a lazy list, wrapping the row's key and click callback in
 * either a body slot or a footer slot.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.feature.report.component.Body
import com.zentetec.smoney.feature.report.component.Footer

private class CategoryDetailItemContent(
    private val items: List<ReportBarChartKey>,
    private val data: List<Any?>,
    private val onItemClick: (ReportBarChartKey) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid in items, but the footer choice is made against data. With 5
        // data entries (lastIndex 4), indices 0 to 3 get a Body and 4 gets a Footer. An empty data
        // list gives lastIndex -1, so every row becomes a Footer.
        val key = items[index]
        // The last row is drawn as a footer, all others as body rows.
        if (index < data.lastIndex) {
            Body(
                collapsedContent = CategoryDetailBodySlot(key, onItemClick),
            )
        } else {
            Footer(
                collapsedContent = CategoryDetailFooterSlot(key, onItemClick),
            )
        }
    }
}
