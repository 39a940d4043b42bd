/*
 * Supplies the body of the reset confirmation dialog as a ColumnScope extension, so callers can
 * only use it inside a Column. It draws a centered message and then a fixed gap.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.feature.setting.reset.R

object ResetConfirmationDialogContent {
    @Composable
    fun ColumnScope.content() {
        // The color comes from LocalContentColor.current, so it follows whatever the surrounding
        // dialog provides. The 24.dp side padding is applied before fillMaxWidth, so the text
        // fills the narrowed width.
        Text(
            text = stringResource(R.string.reset_confirmation_dialog_content),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = LocalContentColor.current,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
            ),
        )
        // Leaves 16.dp below the message before whatever the caller places next in the column.
        Spacer(Modifier.height(16.dp))
    }
}
