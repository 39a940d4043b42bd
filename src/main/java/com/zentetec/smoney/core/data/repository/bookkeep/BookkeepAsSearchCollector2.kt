/*
 * Turns each incoming list of BookkeepAsSearchResource rows into BookkeepAsSearch models with
 * asExternalModel and emits the new list to the wrapped downstream collector.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import kotlinx.coroutines.flow.FlowCollector

internal class BookkeepAsSearchCollector2(
    private val downstream: FlowCollector<List<BookkeepAsSearch>>
) : FlowCollector<List<BookkeepAsSearchResource>> {
    override suspend fun emit(value: List<BookkeepAsSearchResource>) {
        // Elements are converted one by one in list order, so an empty list is forwarded unchanged
        // as empty.
        downstream.emit(value.map { it.asExternalModel() })
    }
}
