package com.zentetec.smoney.core.designsystem.util

import androidx.compose.ui.graphics.Color

fun Color.isDark(): Boolean {
    val alpha = 0.35
    // Dark when weighted lightness is below 0.65; pure red scores 0.299, so it counts as dark.
    val lightness = 0.299 * red + 0.587 * green + 0.114 * blue
    val luminance = 1 - lightness
    return luminance > alpha
}

fun Color.isLight(): Boolean {
    return !this.isDark()
}

fun Color.contentColor(onLight: Color, onDark: Color): Color {
    val contentColor = if (this.isDark()) {
        onDark
    } else {
        onLight
    }
    return contentColor
}

/**
 * The content colour for text on [color]: [dark] on a light colour, [light] on a dark one.
 */
@JvmName("contentColorOf")
fun contentColor(color: Color, dark: Color, light: Color): Color = color.contentColor(onLight = dark, onDark = light)
