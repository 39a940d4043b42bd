/*
 * Forwards each list of BookkeepAsSearchResource rows to the downstream collector after converting
 * every element to BookkeepAsSearch with asExternalModel.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import kotlinx.coroutines.flow.FlowCollector

internal class BookkeepAsSearchCollector1(
    private val downstream: FlowCollector<List<BookkeepAsSearch>>
) : FlowCollector<List<BookkeepAsSearchResource>> {
    override suspend fun emit(value: List<BookkeepAsSearchResource>) {
        // map keeps the size and order, so an empty list reaches downstream as an empty list.
        downstream.emit(value.map { it.asExternalModel() })
    }
}
