/*
 * Draws the triangleDropRight icon, unrotated, in a 24dp box with the theme's onBackground tint
 * and no content description.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object TriangleDropIconSlot {
    /**
     * RotatedTriangleIconSlot uses this same painter, size and tint but turns the drawing by 180
     * degrees.
     */
    @Composable
    fun Content() = Icon(
        painterResource(SMoneyIcons.triangleDropRight),
        null,
        Modifier.size(24.dp),
        SMoneyTheme.colors.onBackground
    )
}
