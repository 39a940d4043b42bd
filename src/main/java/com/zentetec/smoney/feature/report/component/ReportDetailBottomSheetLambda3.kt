/*
 * Fills all the space its parent allows with an empty box, which serves as the bottom sheet's
 * content.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ReportDetailBottomSheetLambda3 {
    @Composable
    fun renderBox() {
        Box(modifier = Modifier.fillMaxSize())
    }
}
