/*
 * Shows the delete record hint, centred in its column, in 16 sp onSurface text with 8 dp above and
 * 16 dp below.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal object ReportDetailBottomSheetLambda2 {
    @Composable
    internal fun ColumnScope.renderDeleteHint() {
        Text(
            text = stringResource(SMoneyStrings.deleteRecordHint),
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = 8.dp, bottom = 16.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
        )
    }
}
