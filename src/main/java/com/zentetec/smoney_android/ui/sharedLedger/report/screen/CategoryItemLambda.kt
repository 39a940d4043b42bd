package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney_android.ui.sharedLedger.components.Body
import com.zentetec.smoney_android.ui.sharedLedger.components.Footer
import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey

/**
 * Renders a single category item in a LazyColumn.
 *
 * This lambda adapts to whether the item is the last in the list,
 * rendering either a [Body] (for intermediate items) or [Footer]
 * (for the last item) composable.
 *
 * @property items List of BarChartKey items used to get current item at index.
 * @property data List of BarChartKey items used to determine if current index is last.
 * @property onItemClick Callback passed to [DetailBodyLambda]/[DetailFooterLambda].
 * @see [Body] for regular category row display
 * @see [Footer] for last category row
 * @see [CategoryItemKeyLambda] for unique key identification
 */
class CategoryItemLambda(private val items: List<BarChartKey>, private val data: List<BarChartKey>, private val onItemClick: (BarChartKey) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only items is indexed; data supplies just its lastIndex, so the two lists may differ in
        // size.
        val item = items[index]
        // If data has size 3, its lastIndex is 2, so indices 0 and 1 render Body and 2 renders
        // Footer. An empty data list gives -1, so every index renders Footer.
        when (index < data.lastIndex) {
            true -> Body(content = DetailBodyLambda(item, onItemClick))
            false -> Footer(content = DetailFooterLambda(item, onItemClick))
        }
    }
}
