/*
 * Adapts a downstream collector of HomeItemResource lists so it accepts BookkeepAsHomeItemResource
 * lists and converts every element with asExternalModel before passing the list on.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.database.model.BookkeepAsHomeItemResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.home.HomeItemResource
import kotlinx.coroutines.flow.FlowCollector

internal class HomeItemCollector(
    private val downstream: FlowCollector<List<HomeItemResource>>
) : FlowCollector<List<BookkeepAsHomeItemResource>> {
    override suspend fun emit(value: List<BookkeepAsHomeItemResource>) {
        // The mapped list has the same length and order as the input, and an empty input gives an
        // empty emission.
        downstream.emit(value.map { it.asExternalModel() })
    }
}
