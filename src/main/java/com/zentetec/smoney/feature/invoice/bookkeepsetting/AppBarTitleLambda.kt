/*
 * Shows the bookkeep setting screen's app bar title in the theme's b18 text style.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
internal fun AppBarTitle() {

    // The title string comes from resources, so it follows the device locale.
    Text(
        text = stringResource(id = R.string.invoice_bookkeep_setting_app_bar_title),
        style = SMoneyTheme.typography.b18
    )
}
