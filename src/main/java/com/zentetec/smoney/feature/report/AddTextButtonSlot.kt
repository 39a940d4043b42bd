/*
 * Renders the report_add string resource as 14sp underlined text in the theme's onSurface color.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.R

object AddTextButtonSlot {
    /**
     * As a RowScope extension, it can be called only with a RowScope receiver in scope, such as
     * inside a Row's content lambda.
     */
    @Composable
    fun RowScope.Content() = Text(
        text = stringResource(R.string.report_add),
        color = SMoneyTheme.colors.onSurface,
        fontSize = 14.sp,
        textDecoration = TextDecoration.Underline
    )
}
