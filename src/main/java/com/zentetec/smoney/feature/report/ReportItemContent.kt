/*
 * Renders the report header as a lazy-list item by passing the given modifier and a
 * ReportHeaderContent lambda, whose close button calls onClick, to Header.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.feature.report.component.Header

internal class ReportItemContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit
) {

    val content: @Composable LazyItemScope.() -> Unit = { renderItem() }

    @Composable
    private fun renderItem() {
        Header(modifier, ReportHeaderContent(onClick).content)
    }
}
