/*
 * Restricts the upstream flow to Save actions by collecting it through a fresh SaveActionCollector
 * on every collect call.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveActionFlow<out T: R, R: Any>(private val upstream: Flow<R>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(SaveActionCollector(collector))
}
