/*
 * Shows the append-error row of a paged list and wires PagingAppendErrorContent's retry action to
 * LazyPagingItems.retry through a companion helper.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class PagingErrorItem(
    private val items: LazyPagingItems<*>,
) {

    @Composable
    fun ErrorItem(
        scope: LazyItemScope,
        error: LoadState.Error,
    ) = with(scope) {
        // Because remember is keyed on items, the same lambda survives recompositions until a
        // different items instance arrives.
        val retryAction: () -> Unit = remember(items) {
            { retryPagingItems(items = items) }
        }
        PagingAppendErrorContent(
            retryAction = retryAction,
        )
    }

    companion object {
        fun retryPaging(
            items: LazyPagingItems<*>,
        ) {
            items.retry()
        }

        fun retryPagingItems(
            items: LazyPagingItems<*>,
        ) {
            items.retry()
        }
    }
}
