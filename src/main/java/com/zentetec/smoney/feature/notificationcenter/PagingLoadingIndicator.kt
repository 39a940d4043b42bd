/*
 * Draws a full-width loading row for a paged list. It shows a circular progress indicator in the
 * theme's expense color, centered in a box painted with the theme background.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.SMoneyColors

class PagingLoadingIndicator(
    private val colors: SMoneyColors,
) {

    @Composable
    fun LoadingItem(
        scope: LazyItemScope,
    ) = with(scope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                color = colors.expense,
            )
        }
    }
}
