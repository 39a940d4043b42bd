/*
 * Gives composables one entry point to the theme: colors and typography come from composition
 * locals at the call site, while the category color mapper and spacing steps are fixed singletons.
 */
package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SMoneyTheme {
    val colors: SMoneyColors
        /**
         * This getter must be called from composable code, since it reads the nearest provided
         * value.
         */
        @Composable @ReadOnlyComposable get() = LocalSMoneyColors.current

    val typography: SMoneyTypography
        @Composable @ReadOnlyComposable get() = LocalSMoneyTypography.current

    val primaryColor: (Int) -> Color
        get() = PrimaryColorSelector

    val dimens: SMoneyDimens
        get() = SMoneyDimens
}

/**
 * Spacing steps, from extra small to standard.
 */
object SMoneyDimens {
    val spaceXSml = 4.dp
    val spaceSml = 8.dp
    val spaceStd = 16.dp
}
