/*
 * Renders WidgetOverviewScreen with a null first argument and two no-op lambdas.
 */
package com.zentetec.smoney.feature.widget.overview

import androidx.compose.runtime.Composable

object PreviewScreenLambda {
    @Composable
    operator fun invoke() {
        WidgetOverviewScreen(
            null,
            {},
            {}
        )
    }
}
