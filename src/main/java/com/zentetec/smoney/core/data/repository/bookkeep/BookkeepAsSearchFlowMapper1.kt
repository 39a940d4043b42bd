/*
 * Presents an upstream flow of BookkeepAsSearchResource lists as a flow of BookkeepAsSearch lists.
 * Collecting it collects upstream through a new BookkeepAsSearchCollector1, which converts each
 * list as it arrives.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookkeepAsSearchFlowMapper1(
    private val upstream: Flow<List<BookkeepAsSearchResource>>
) : Flow<List<BookkeepAsSearch>> {
    override suspend fun collect(collector: FlowCollector<List<BookkeepAsSearch>>) {
        upstream.collect(BookkeepAsSearchCollector1(collector))
    }
}
