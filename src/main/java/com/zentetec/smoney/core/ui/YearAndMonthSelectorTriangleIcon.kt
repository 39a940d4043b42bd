/*
 * Draws the right-pointing triangle drawable from SMoneyIcons in a fixed 24 dp square, tinted with
 * the theme's onSurface color.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object YearAndMonthSelectorTriangleIcon {
    @Composable
    fun renderTriangleIcon() {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // announce nothing.
        Icon(
            painter = painterResource(id = SMoneyIcons.triangleDropRight),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onSurface
        )
    }
}
