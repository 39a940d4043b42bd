/*
 * Fills the loading dialog with the shared SMoneyLoadingView from the design system and takes no
 * parameters.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView

object ResetLoadingDialogContent {
    @Composable
    fun content() {
        SMoneyLoadingView()
    }
}
