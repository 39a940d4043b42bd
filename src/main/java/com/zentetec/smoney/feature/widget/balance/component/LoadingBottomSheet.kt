/*
 * Shows a modal bottom sheet holding only a centered loading indicator. It uses the same shape,
 * background color and 35% height box as the error sheet.
 */
package com.zentetec.smoney.feature.widget.balance.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun LoadingBottomSheet(
    onDismissRequest: () -> Unit,
) {
    // A swipe down or outside tap only reports through onDismissRequest; nothing here stops the
    // loading work itself.
    ModalBottomSheet(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SMoneyTheme.colors.background,
        onDismissRequest = onDismissRequest,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.35f),
            contentAlignment = Alignment.Center
        ) {
            SMoneyLoadingView()
        }
    }
}
