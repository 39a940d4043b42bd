/*
 * Presents an entity-list flow as a domain-category flow. Each collection wraps the caller's
 * collector in CategoryMappingCollector and subscribes upstream through it.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.model.database.CategorySecondary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMappingFlow(
    private val upstream: Flow<List<CategorySecondaryEntity>>
) : Flow<List<CategorySecondary>> {
    override suspend fun collect(collector: FlowCollector<List<CategorySecondary>>) {
        val mappingCollector = CategoryMappingCollector(collector)
        // Suspends until upstream completes, and upstream exceptions reach the caller.
        upstream.collect(mappingCollector)
    }
}
