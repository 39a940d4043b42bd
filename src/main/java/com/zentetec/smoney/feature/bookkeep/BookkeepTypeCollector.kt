/*
 * Passes the type of each non-null Bookkeep on to the wrapped Int collector.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.FlowCollector

internal class BookkeepTypeCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Bookkeep?> {
    override suspend fun emit(value: Bookkeep?) {
        // A null value emits nothing downstream, not even a default.
        value?.run {
            collector.emit(type)
        }
    }
}
