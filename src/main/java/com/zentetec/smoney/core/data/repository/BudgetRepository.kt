/*
 * Exposes stored budgets as a flow of domain models sorted newest first, and writes single budgets
 * back as entities on a dispatcher that defaults to IO, returning any failure as a Result instead
 * of throwing.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.BudgetDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.Budget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single
class BudgetRepository(
    private val budgetDao: BudgetDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    fun getAllOrderByDateFlow(): Flow<List<Budget>> =
        budgetDao.getAllFlow()
            .map { it.sortedByDescending { it.date.toEpochDay() } }
            .map {
                it.map {
                    it.asExternalModel()
                }
            }

    suspend fun upsert(item: Budget) = withContext(dispatcher) {
        runCatching {
            budgetDao.upsert(item.asEntity())
        }
    }
}
