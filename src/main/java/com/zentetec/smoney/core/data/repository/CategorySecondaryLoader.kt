/*
 * Reads secondary categories once through two queries, with argument 0 and then 1, and maps the
 * entities to domain models. It returns them as a two-element list, and any throwable becomes a
 * failed Result.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.CategorySecondary

class CategorySecondaryLoader(
    private val isAiSort: Boolean,
    private val repository: CategorySecondaryRepository
) {
    suspend fun load(): Result<List<List<CategorySecondary>>> {
        return try {
            // When isAiSort is true both lists use normal order, and when it is false both use
            // custom order.
            val expenses = if (isAiSort) {
                repository.dao.getAllWithNormalOrder(0).map { it.asExternalModel() }
            } else {
                repository.dao.getAllWithCustomOrder(0).map { it.asExternalModel() }
            }
            val incomes = if (isAiSort) {
                repository.dao.getAllWithNormalOrder(1).map { it.asExternalModel() }
            } else {
                repository.dao.getAllWithCustomOrder(1).map { it.asExternalModel() }
            }
            // Position 0 holds expenses and position 1 holds incomes.
            Result.success(listOf(expenses, incomes))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
