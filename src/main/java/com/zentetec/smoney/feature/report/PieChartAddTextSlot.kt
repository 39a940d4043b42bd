/*
 * Renders the report_add string as 14sp underlined text in onSurface color, using the same styling
 * as the other add-text slots.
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

object PieChartAddTextSlot {
    /**
     * The RowScope receiver limits calls to places where a RowScope is available, such as a Row's
     * content.
     */
    @Composable
    fun RowScope.Content() = Text(
        text = stringResource(R.string.report_add),
        color = SMoneyTheme.colors.onSurface,
        fontSize = 14.sp,
        textDecoration = TextDecoration.Underline
    )
}
