/*
 * Holds one theme's semantic colors as a single value: each fill color is paired with the on-color
 * for content drawn over it, and the set carries a theme id and a light/dark flag.
 */
package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marking the class immutable lets Compose skip recomposing readers while an equal instance is
 * provided.
 */
@Immutable
data class SMoneyColors(
    val expense: Color,
    val onExpense: Color,
    val income: Color,
    val onIncome: Color,
    val balance: Color,
    val onBalance: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundVariant: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val onSurfaceDisable: Color,
    val onSurfacePrimary: Color,
    val onSurfaceSecondary: Color,
    val onSurfaceTertiary: Color,
    val onSurfaceQuaternary: Color,
    val border: Color,
    val borderVariant: Color,
    val divider: Color,
    val themeId: Int,
    val isLight: Boolean,
)
