/*
 * Holds one chart key and its click handler, then renders CategoryDetailItem for them inside a
 * box.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey

class DetailBodyLambda(
    private val key: BarChartKey,
    private val onClick: (BarChartKey) -> Unit,
) {
    @Composable
    fun body(scope: BoxScope) = with(scope) {
        CategoryDetailItem(
            key = key,
            onClick = onClick,
        )
    }
}
