/*
 * Forwards LoadState values to the inner collector only while the paging items are non-empty;
 * states that arrive while the list is empty are discarded.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

class PersonalLoadStateFilterCollector(
    private val collector: FlowCollector<LoadState>,
    private val items: LazyPagingItems<*>,
) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        // This is checked again at every emission rather than once.
        if (items.itemCount != 0) {
            collector.emit(value)
        }
    }
}
