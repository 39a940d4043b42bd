/*
 * Maps an untyped flow of category-selection actions to the secondary category each selection
 * carries, emitting one value per action.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedCategorySecondaryFlow(private val flow: Flow<Any?>): Flow<CategorySecondary?> {
    override suspend fun collect(collector: FlowCollector<CategorySecondary?>)
    = flow.collect(collector = Collector(collector))

    class Collector(private val collector: FlowCollector<CategorySecondary?>): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // This non-null cast throws for null or for any other action type, which ends
            // collection.
            val action = value as BookkeepUiAction.SelectedCategory
            collector.emit(action.category)
        }
    }
}
