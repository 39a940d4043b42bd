/*
 * Draws the notification center's top bar title from a string resource in 17sp text at weight
 * W700, the same weight as FontWeight.Bold.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun TopBarTitleLambda() {
    Text(
        text = stringResource(R.string.notification_center_top_bar),
        fontSize = 17.sp,
        fontWeight = FontWeight.W700,
    )
}
