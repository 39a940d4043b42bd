/*
 * Fills its BoxScope with a full-size LazyColumn that shows only placeholders: Content builds the
 * column with the constructor's top padding, and the companion helpers add the rows.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class FeaturedListContent(
    private val topPadding: Dp,
) {

    @Composable
    fun Content(
        scope: BoxScope,
    ) = with(scope) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(top = topPadding),
            content = { lazyContent(scope = this) },
        )
    }

    companion object {
        // PagingData를 소비하지 않고 고정된 10개의 항목만 노출한다.
        private fun lazyContent(
            scope: LazyListScope,
        ) = with(scope) {
            addPlaceholders(scope = this)
        }

        private fun addPlaceholders(
            scope: LazyListScope,
        ) = with(scope) {
            items(
                count = 10,
                itemContent = { FeaturedNotificationItemPlaceholder() },
            )
        }
    }
}
