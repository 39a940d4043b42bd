/*
 * Draws the pieChart1 icon tinted onBackground. No modifier is passed, so Icon's default size
 * applies, the same setup as PieChartBarIconSlot.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object PieChartIconSlot {
    @Composable
    fun Content() = Icon(
        painter = painterResource(SMoneyIcons.pieChart1),
        contentDescription = null,
        tint = SMoneyTheme.colors.onBackground
    )
}
