/*
 * Draws the sorting icon at a fixed 24dp, tinted onSurface and with no content description.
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

object PieChartSortingIconSlot {
    /**
     * Its painter, size and tint match SortingIconSlot and LineChartSortingIconSlot, so all three
     * render the same icon identically.
     */
    @Composable
    fun Content() = Icon(
        painter = painterResource(SMoneyIcons.sorting),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = SMoneyTheme.colors.onSurface
    )
}
