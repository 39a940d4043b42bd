/*
 * Draws a 24.dp icon for the opposite mode: the PieChart type shows the calendar icon and the
 * Calendar type shows the pie-chart icon. The icon has no content description, so accessibility
 * services give it no label.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

private class HomeTopBarScreenIcon(
    private val type: ScreenType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val icon = when (type) {
            ScreenType.PieChart -> painterResource(SMoneyIcons.calendar)
            ScreenType.Calendar -> painterResource(SMoneyIcons.pieChart2)
        }
        Icon(
            modifier = Modifier.size(24.dp),
            painter = icon,
            contentDescription = null,
        )
    }
}
