/*
 * Renders one row of the consumption detail list for a given index, choosing a body or footer
 * layout and handing the item and click handler to the content object that draws it.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.feature.report.component.Body
import com.zentetec.smoney.feature.report.component.Footer

class ConsumptionDetailListItemContent(
    private val items: List<ReportPieChartResource>,
    private val data: List<ReportPieChartResource>,
    private val onItemClick: (ReportPieChartResource) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be valid for items, or the list access throws.
        val item = items[index]
        // The last entry is laid out as a footer, all others as body rows
        if (index < data.lastIndex) {
            Body(content = ConsumptionDetailBodyContent(item, onItemClick)::renderBody)
        } else {
            Footer(content = ConsumptionDetailFooterContent(item, onItemClick)::renderFooter)
        }
    }
}
