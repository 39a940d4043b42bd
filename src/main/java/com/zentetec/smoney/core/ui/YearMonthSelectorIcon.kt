/*
 * A 24dp icon slot drawing the triangleDropRight drawable in the onSurface colour, with no content
 * description, so accessibility services skip it.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Rotating by 180 degrees turns a triangle that points right to point left.
 */
internal val renderIcon: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = SMoneyIcons.triangleDropRight),
        tint = SMoneyTheme.colors.onSurface,
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .rotate(180f)
    )
}
