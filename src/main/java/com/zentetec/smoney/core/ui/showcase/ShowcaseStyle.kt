/*
 * Describes how a showcase overlay is drawn: background colour and alpha, target circle colour,
 * corner radius and padding. It is not a data class, so it supplies its own copy, and a shared
 * Default instance holds every default value.
 */
package com.zentetec.smoney.core.ui.showcase

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ShowcaseStyle(
    val backgroundColor: Color = Color.Black,
    val backgroundAlpha: Float = defaultBackgroundAlpha,
    val targetCircleColor: Color = Color.White,
    val cornerRadius: CornerRadius = CornerRadius.Zero,
    val padding: Dp = 8.dp
) {
    /**
     * Each argument defaults to this instance's value. For example, copy(padding = 16.dp) returns
     * a new style that differs only in padding.
     */
    fun copy(
        backgroundColor: Color = this.backgroundColor,
        backgroundAlpha: Float = this.backgroundAlpha,
        targetCircleColor: Color = this.targetCircleColor,
        cornerRadius: CornerRadius = this.cornerRadius,
        padding: Dp = this.padding
    ) =
        ShowcaseStyle(
            backgroundColor = backgroundColor,
            backgroundAlpha = backgroundAlpha,
            targetCircleColor = targetCircleColor,
            cornerRadius = cornerRadius,
            padding = padding
        )

    companion object {
        const val defaultBackgroundAlpha = .9f

        @Stable
        val Default = ShowcaseStyle()
    }
}
