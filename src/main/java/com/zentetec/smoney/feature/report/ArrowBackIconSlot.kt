/*
 * Draws the arrowBackIos design-system icon in a fixed 24dp box, tinted with the theme's onSurface
 * color.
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

object ArrowBackIconSlot {
    /**
     * The positional arguments are painter, contentDescription, modifier and tint, in that order.
     * The null description leaves the icon without a label for accessibility services.
     */
    @Composable
    fun Content() = Icon(
        painterResource(SMoneyIcons.arrowBackIos),
        null,
        Modifier.size(24.dp),
        SMoneyTheme.colors.onSurface
    )
}
