/*
 * Shows the localized txt_today string at 14sp in weight W700. Content is declared as a RowScope
 * extension, so it can only be called where a RowScope receiver is in scope, such as a Row's
 * content lambda.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zentetec.smoney_android.R

internal object CalendarTodayTextLambda {
    @Composable
    fun RowScope.Content() {
        Text(
            text = stringResource(R.string.txt_today),
            fontSize = 14.sp,
            fontWeight = FontWeight.W700
        )
    }
}
