package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Fixed 24 dp icon tinted onSurface. The null description leaves it unannounced, so any click
 * target around it must carry its own label.
 */
object SortingIconSlot {
    @Composable
    fun Content() = Icon(
        painter = painterResource(SMoneyIcons.sorting),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = SMoneyTheme.colors.onSurface
    )
}
