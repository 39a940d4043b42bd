/*
 * Handles a failed category flow by emitting one empty list downstream and ignoring the throwable.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.model.database.CategorySecondary

import kotlinx.coroutines.flow.FlowCollector

class CategoriesErrorRecovery {
    suspend operator fun invoke(collector: FlowCollector<List<CategorySecondary>>, e: Throwable) {
        collector.emit(emptyList())
    }
}
