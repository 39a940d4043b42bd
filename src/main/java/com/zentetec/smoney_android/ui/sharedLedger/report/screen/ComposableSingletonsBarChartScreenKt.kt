/*
 * Holds composable lambdas as single values on an object, so the same instances are reused
 * wherever they are passed: two toolbar-style icons and a full-screen preview of BarChartScreen.
 * Tints and the background color are read from SMoneyTheme.colors inside each lambda body, so they
 * are looked up every time the lambda composes rather than once when the object is created.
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
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.report.test.barChartResource

@Suppress("FunctionName", "ktlint")
internal object ComposableSingletonsBarChartScreenKt {
    /**
     * This is the pie-chart drawable at Icon's default size, with no size modifier. It is tinted
     * onBackground, and a null contentDescription leaves it without a spoken label.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_piechart1_24dp),
            contentDescription = null,
            tint = SMoneyTheme.colors.onBackground,
        )
    }

    /**
     * The sort icon is fixed at 24.dp and tinted onSurface, not onBackground as in lambda1.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sort),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onSurface,
        )
    }

    // Preview content built from the test data
    internal val lambda3: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every callback is a no-op, so dismiss, reset, key changes and bar taps do nothing
            // here. The screen only renders the fixed barChartResource state.
            BarChartScreen(
                sharedLedgerReport = barChartResource,
                onDismiss = {},
                onReset = {},
                onKeyChange = {},
                onBarChartClick = {},
            )
        }
    }
}
