/*
 * Exposes only the LoadByCategorySecondaryId actions of the upstream flow by wrapping each
 * collector in a LoadByCategorySecondaryIdCollector on every collect call.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadByCategorySecondaryIdFlow<out T: R, R: Any>(private val upstream: Flow<R>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(LoadByCategorySecondaryIdCollector(collector))
}
