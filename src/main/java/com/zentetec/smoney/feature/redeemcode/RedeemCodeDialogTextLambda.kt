/*
 * Draws the centered failure message for the redeem-code dialog, as a ColumnScope extension so it
 * can only be called inside a Column.
 */
package com.zentetec.smoney.feature.redeemcode

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object RedeemCodeDialogTextLambda {
    @Composable
    fun ColumnScope.renderDialogMessage() {
        // Padding is applied twice, first 24dp on both sides and then 16dp below, so the message
        // keeps space from the edges and from whatever follows.
        Text(
            text = stringResource(R.string.redeem_code_dialog_failure_message),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )
    }
}
