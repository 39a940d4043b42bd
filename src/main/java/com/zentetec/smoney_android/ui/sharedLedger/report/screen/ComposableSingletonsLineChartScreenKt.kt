/*
 * Holds composable lambdas as reusable single values: a sort icon and a full-screen preview of
 * LineChartScreen driven by lineChartResource. Colors come from SMoneyTheme.colors and are read
 * each time a lambda composes, not captured up front.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.report.test.lineChartResource

@Suppress("FunctionName", "ktlint")
internal object ComposableSingletonsLineChartScreenKt {
    /**
     * This is the same sort icon used in the bar and pie chart objects: 24.dp, onSurface tint and
     * no content description.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sort),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onSurface,
        )
    }

    // Preview content built from the test data
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The language is pinned to TraditionalChinese, so the preview always renders under
            // that LanguageValue. onRangeChange ignores all three of its arguments, and the other
            // callbacks are empty, so no interaction changes the shown data.
            LineChartScreen(
                lineChartReport = lineChartResource,
                languageType = LanguageValue.TraditionalChinese,
                onDismiss = {},
                onRangeChange = { _, _, _ ->
                },
                onLineChartClick = {},
            )
        }
    }
}
