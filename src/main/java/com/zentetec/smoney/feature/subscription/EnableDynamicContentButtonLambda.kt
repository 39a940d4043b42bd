/*
 * Draws the leave-action label in a row: render takes the caller's RowScope and shows the
 * localized resource string in the theme's b18 text style.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal object EnableDynamicContentButtonLambda {
    @Composable
    fun render(scope: RowScope) {
        Text(
            text = stringResource(R.string.subscription_action_leave),
            style = SMoneyTheme.typography.b18
        )
    }
}
