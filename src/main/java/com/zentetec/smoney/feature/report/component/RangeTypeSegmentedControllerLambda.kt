/*
 * Shows a range type segmented control that starts on the month range and keeps the selection in
 * local state, drawn with the theme's expense colours and fixed padding.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.RangeType

internal object RangeTypeSegmentedControllerLambda {
    @Composable
    internal fun renderSegmentedControl() {
        // The remembered state survives recomposition. onRangeTypeChange writes the new type here,
        // and the controller recomposes with it as currentRangeType.
        var rangeType by remember { mutableStateOf(RangeType.Month) }

        RangeTypeSegmentedController(
            currentRangeType = rangeType,
            segmentColor = SMoneyTheme.colors.expense,
            segmentContentColor = SMoneyTheme.colors.onExpense,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            onRangeTypeChange = { rangeType = it },
        )
    }
}
