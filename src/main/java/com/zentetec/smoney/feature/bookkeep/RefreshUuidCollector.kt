/*
 * Answers every refresh action with a newly generated random UUID string, so each refresh pushes a
 * distinct value downstream.
 */
package com.zentetec.smoney.feature.bookkeep

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class RefreshUuidCollector(private val collector: FlowCollector<String>) :
    FlowCollector<BookkeepUiAction.Refresh> {
    override suspend fun emit(value: BookkeepUiAction.Refresh) {
        val newUuid = UUID.randomUUID().toString()
        collector.emit(newUuid)
    }
}
