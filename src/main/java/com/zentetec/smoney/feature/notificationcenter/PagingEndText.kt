/*
 * Renders the footer at the end of a paged list. EndItem shows one centered line of 12 sp text
 * from the notification_center_paging_append_end resource, in the tertiary text color on the theme
 * background, but only once the list holds enough items.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import com.zentetec.smoney.core.designsystem.theme.SMoneyColors

class PagingEndText(
    private val items: LazyPagingItems<*>,
    private val colors: SMoneyColors,
) {

    @Composable
    fun EndItem(
        scope: LazyItemScope,
    ) = with(scope) {
        // The footer needs at least ten items: an itemCount of 9 draws nothing, and 10 draws the
        // footer.
        if (items.itemCount > 9) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colors.background)
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 48.dp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.notification_center_paging_append_end),
                    color = colors.onSurfaceTertiary,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
