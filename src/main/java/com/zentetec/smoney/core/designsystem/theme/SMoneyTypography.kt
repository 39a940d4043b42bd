/*
 * Defines the design system's fixed text scale as fourteen Compose text styles: seven bold and
 * seven normal, at 10, 12, 14, 16, 18, 20 and 24 sp. Each style copies TextStyle.Default and
 * overrides only font size, weight and line height, so font family, colour and every other
 * property come from the default. Styles of the same size share one line height and differ only in
 * weight. A single instance is supplied to composables through the typography composition local.
 */
package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class SMoneyTypography(
    val b10: TextStyle = TextStyle.Default.copy(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp
    ),
    val b12: TextStyle = TextStyle.Default.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    ),
    val b14: TextStyle = TextStyle.Default.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    ),
    val b16: TextStyle = TextStyle.Default.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    ),
    val b18: TextStyle = TextStyle.Default.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 26.sp
    ),
    val b20: TextStyle = TextStyle.Default.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp
    ),
    val b24: TextStyle = TextStyle.Default.copy(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp
    ),

    val n10: TextStyle = TextStyle.Default.copy(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp
    ),
    val n12: TextStyle = TextStyle.Default.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    ),
    val n14: TextStyle = TextStyle.Default.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    ),
    val n16: TextStyle = TextStyle.Default.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    ),
    val n18: TextStyle = TextStyle.Default.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 26.sp
    ),
    val n20: TextStyle = TextStyle.Default.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp
    ),
    val n24: TextStyle = TextStyle.Default.copy(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 32.sp
    ),
)
