@file:JvmName("SMoneyBorderStrokes")

package com.zentetec.smoney.core.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Reads the theme's border color, so call this only during composition.
 */
@Composable
fun SMoneyTheme.borderStrokeOf(width: Dp): BorderStroke = BorderStroke(width, colors.border)
