/*
 * Shows a modal bottom sheet with an error title and an underlined retry link. The sheet keeps no
 * state of its own: dismissing it and retrying both go straight to the caller's callbacks, so the
 * caller decides when it appears and when it goes away.
 */
package com.zentetec.smoney.feature.widget.balance.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.widget.balance.R

@Composable
fun ErrorBottomSheet(
    onDismissRequest: () -> Unit,
    onRetry: () -> Unit
) {
    // The sheet calls onDismissRequest when the user swipes it down or taps outside it, but it
    // stays in composition until the caller stops showing it.
    ModalBottomSheet(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SMoneyTheme.colors.background,
        onDismissRequest = onDismissRequest
    ) {
        // The box fills 35% of the height available inside the sheet, so the text column sits
        // centered in a fixed area and the sheet does not shrink to its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.35f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.balance_widget_time_range_setting_error_title),
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 16.sp
                )

                // A tap only calls onRetry and does not close the sheet, so the caller must hide
                // or replace it while the retry runs.
                Text(
                    text = stringResource(SMoneyStrings.tryAgain),
                    modifier = Modifier.clickable { onRetry() },
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
