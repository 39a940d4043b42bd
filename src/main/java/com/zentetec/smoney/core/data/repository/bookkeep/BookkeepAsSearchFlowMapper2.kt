/*
 * Wraps a flow of BookkeepAsSearchResource lists so collectors receive BookkeepAsSearch lists.
 * Each collect call runs upstream through its own BookkeepAsSearchCollector2, converting every
 * emitted list on arrival.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookkeepAsSearchFlowMapper2(
    private val upstream: Flow<List<BookkeepAsSearchResource>>
) : Flow<List<BookkeepAsSearch>> {
    override suspend fun collect(collector: FlowCollector<List<BookkeepAsSearch>>) {
        upstream.collect(BookkeepAsSearchCollector2(collector))
    }
}
