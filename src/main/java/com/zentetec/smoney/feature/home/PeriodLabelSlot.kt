/*
 * Renders a period label as row content, showing the month string when isMonth is true and the all
 * string otherwise.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings

class PeriodLabelSlot(
    private val isMonth: Boolean,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Both strings are resolved from resources during composition and drawn at 14sp with
        // weight 700.
        Text(
            text = if (isMonth) stringResource(SMoneyStrings.month)
            else stringResource(SMoneyStrings.all),
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
        )
    }
}
