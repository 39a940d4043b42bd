/*
 * Exposes a flow of BookkeepAsHomeItemResource lists as HomeItemResource lists. Each collect
 * subscribes upstream through a fresh HomeItemCollector, so conversion happens per emitted list.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsHomeItemResource
import com.zentetec.smoney.core.model.home.HomeItemResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeItemFlowMapper(
    private val upstream: Flow<List<BookkeepAsHomeItemResource>>
) : Flow<List<HomeItemResource>> {
    override suspend fun collect(collector: FlowCollector<List<HomeItemResource>>) {
        upstream.collect(HomeItemCollector(collector))
    }
}
