/*
 * Holds one shared composable lambda that shows the design system loading view.
 */
package com.zentetec.smoney.feature.loginbarcode

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView

internal val loadingLambda: @Composable () -> Unit = {
    SMoneyLoadingView()
}
