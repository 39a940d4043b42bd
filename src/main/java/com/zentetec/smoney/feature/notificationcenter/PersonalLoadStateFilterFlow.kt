/*
 * Wraps an upstream LoadState flow so that each collection passes its states through
 * PersonalLoadStateFilterCollector, which drops them while no items are loaded.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalLoadStateFilterFlow(
    private val flow: Flow<LoadState>,
    private val items: LazyPagingItems<*>,
) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        // Each collect call gets its own filter collector around the shared items.
        flow.collect(PersonalLoadStateFilterCollector(collector, items))
    }
}
