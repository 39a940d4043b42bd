/*
 * Defines editIcon, a decorative composable slot that draws the edit icon from SMoneyIcons tinted
 * with the theme's onSurface color and without a content description.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal val editIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SMoneyIcons.edit),
        contentDescription = null,
        tint = SMoneyTheme.colors.onSurface,
    )
}
