/*
 * Flow over source that yields only category primary item selection actions, by collecting source
 * through CategoryPrimarySelectedCollector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryPrimarySelectedFilter(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            CategoryPrimarySelectedCollector(collector)
        )
    }
}
