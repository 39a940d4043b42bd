/*
 * Renders the category-detail header as a lazy-list item. Inside the shared Header, a row places a
 * bold title from string resources at the start and a close icon button at the end. The caller
 * supplies both the modifier given to Header and the close action. renderItem is declared as an
 * extension on LazyItemScope, so it can only be called from inside a lazy list item.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.component.Header

class CategoryDetailItem(
    val modifier: Modifier,
    val onClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem() {
        Header(modifier = modifier) {
            // The row fills the full width so that SpaceBetween can push the title and the button
            // to opposite edges, with both centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.category_detail),
                    modifier = Modifier.padding(start = 16.dp),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // A tap calls the caller's onClick directly, and this class holds no state of its
                // own.
                IconButton(
                    modifier = Modifier.padding(end = 4.dp),
                    onClick = onClick,
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
