/*
 * Draws the barChart design-system icon tinted onBackground without a size modifier. Its
 * dimensions therefore come from Icon's default sizing rather than the explicit 24dp used by the
 * sorting and arrow slots.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object PieChartBarIconSlot {
    @Composable
    fun Content() = Icon(
        painter = painterResource(SMoneyIcons.barChart),
        contentDescription = null,
        tint = SMoneyTheme.colors.onBackground
    )
}
