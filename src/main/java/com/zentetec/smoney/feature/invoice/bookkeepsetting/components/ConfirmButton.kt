/*
 * Supplies the localized confirm label in the theme's b18 text style, with no click handling of
 * its own.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun RowScope.ConfirmButton() {
    Text(
        text = stringResource(SMoneyStrings.confirm),
        style = SMoneyTheme.typography.b18
    )
}
