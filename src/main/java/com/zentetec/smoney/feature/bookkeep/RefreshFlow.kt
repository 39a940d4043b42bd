/*
 * Yields just the Refresh actions of the upstream flow by collecting it through a
 * RefreshCollector.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshFlow<out T: R, R: Any>(private val upstream: Flow<R>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(RefreshCollector(collector))
}
