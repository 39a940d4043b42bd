/*
 * Same pattern as the body wrapper: it stores a chart key and handler and emits CategoryDetailItem
 * for them in a box.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey

class DetailFooterLambda(
    private val key: BarChartKey,
    private val onClick: (BarChartKey) -> Unit,
) {
    @Composable
    fun footer(scope: BoxScope) = with(scope) {
        CategoryDetailItem(
            key = key,
            onClick = onClick,
        )
    }
}
