/*
 * Defines the rounded font family used for app text, with three weights loaded from bundled font
 * resources.
 */
package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.zentetec.smoney.core.designsystem.R

/**
 * Compose picks the font whose weight matches the request.
 */
val resourceHanRoundedTC =
    FontFamily(
        Font(R.font.resource_han_rounded_tc_regular, weight = FontWeight.Normal),
        Font(R.font.resource_han_rounded_tc_bold, weight = FontWeight.Bold),
        Font(R.font.resource_han_rounded_tc_black, weight = FontWeight.Black)
    )
