/*
 * Filters the upstream flow down to LoadBySmartMemoId actions by routing each collect call through
 * a LoadBySmartMemoIdCollector.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadBySmartMemoIdFlow<out T: R, R: Any>(private val upstream: Flow<R>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(LoadBySmartMemoIdCollector(collector))
}
