/*
 * Draws the 24 dp sorting icon tinted with the theme's onSurface colour. With no content
 * description, accessibility services treat it as decorative.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal object ReportDetailBottomSheetLambda1 {
    @Composable
    internal fun renderSortIcon() {
        Icon(
            painter = painterResource(SMoneyIcons.sorting),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onSurface,
        )
    }
}
