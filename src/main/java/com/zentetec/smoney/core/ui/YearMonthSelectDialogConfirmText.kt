/*
 * Renders the confirm label from the string resources at 18 sp with W600 weight, colored with the
 * theme's onExpense color.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object YearMonthSelectDialogConfirmText {
    /**
     * The RowScope receiver is unused in the body; it only limits calls to row content, such as a
     * button's content lambda.
     */
    @Composable
    fun RowScope.renderConfirmText() {
        Text(
            text = stringResource(id = SMoneyStrings.confirm),
            color = SMoneyTheme.colors.onExpense,
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
        )
    }
}
