/*
 * Draws the bold 14sp retry label for the paging append-error content. Its RowScope receiver lets
 * it sit where row content is expected, such as a Material button's content slot.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.RetryButtonTextLambda() {
    Text(
        text = stringResource(R.string.notification_center_paging_append_retry),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}
