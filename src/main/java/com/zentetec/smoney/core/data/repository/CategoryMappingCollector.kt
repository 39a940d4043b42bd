/*
 * Wraps a collector of domain categories so it accepts entity lists, converting each element
 * before forwarding.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.CategorySecondary

import kotlinx.coroutines.flow.FlowCollector

class CategoryMappingCollector(
    private val downstream: FlowCollector<List<CategorySecondary>>
) : FlowCollector<List<CategorySecondaryEntity>> {
    override suspend fun emit(value: List<CategorySecondaryEntity>) {
        // Keeps order and size, so an empty list is still forwarded as an empty list.
        downstream.emit(value.map { it.asExternalModel() })
    }
}
