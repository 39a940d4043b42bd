/*
 * Draws the triangleDropRight icon at 24dp, tinted onBackground and turned half a turn.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object RotatedTriangleIconSlot {
    /**
     * size is applied before rotate. The rotation only changes drawing, so the icon still occupies
     * a 24dp square and differs from TriangleDropIconSlot only by the 180-degree turn.
     */
    @Composable
    fun Content() = Icon(
        painterResource(SMoneyIcons.triangleDropRight),
        null,
        Modifier
            .size(24.dp)
            .rotate(180F),
        SMoneyTheme.colors.onBackground
    )
}
