/*
 * Exposes only the ToggleBookkeepType actions of the upstream flow by collecting it through a
 * ToggleBookkeepTypeCollector each time.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToggleBookkeepTypeFlow<out T: R, R: Any>(private val upstream: Flow<R>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(ToggleBookkeepTypeCollector(collector))
}
