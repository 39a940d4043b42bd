/*
 * Keeps one chart key with its click callback and draws them in a Box as a CategoryDetailItem.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.model.report.ReportBarChartKey

class CategoryDetailFooterSlot(
    val key: ReportBarChartKey,
    val onClick: (ReportBarChartKey) -> Unit
) {

    /**
     * As a BoxScope extension, render can only be called inside a Box content block.
     */
    @Composable
    fun BoxScope.render() {
        CategoryDetailItem(
            key = key,
            onClick = onClick,
        )
    }
}
