/*
 * Shows the localized leave-action label in a row with an explicit 18 sp bold font instead of a
 * theme style. As a result, changes to the theme typography do not reach it.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object ScreenLeaveButtonLambda {
    @Composable
    fun render(scope: RowScope) {
        Text(
            text = stringResource(R.string.subscription_action_leave),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
