/*
 * Repository for secondary categories that wraps CategorySecondaryDao and converts between
 * database entities and the external model with asEntity and asExternalModel. Most suspend methods
 * switch to the injected dispatcher and wrap the DAO call in runCatching, so database errors come
 * back as a failed Result instead of being thrown. update is the one exception and lets errors
 * reach the caller. getCategoriesFlow returns a live Flow rather than a Result. getAll(isAiSort)
 * hands the work to CategorySecondaryLoader, passing this repository in.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.CategorySecondaryDao
import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * Koin's Single annotation registers one shared instance of this repository.
 */
@Single
class CategorySecondaryRepository(
    internal val dao: CategorySecondaryDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun delete(item: CategorySecondary): Result<Unit> {
        return withContext(dispatcher) {
            runCatching {
                dao.delete(item.asEntity())
            }
        }
    }

    suspend fun deleteAll(): Result<Unit> {
        return withContext(dispatcher) {
            runCatching {
                dao.deleteAll()
            }
        }
    }

    suspend fun getAll(): Result<List<CategorySecondary>> {
        return withContext(dispatcher) {
            runCatching {
                dao.getAll().map(CategorySecondaryEntity::asExternalModel)
            }
        }
    }

    /**
     * The loader returns its own Result. getOrThrow rethrows a loader failure inside runCatching,
     * so the caller gets one failed Result instead of a Result nested inside a Result.
     */
    suspend fun getAll(isAiSort: Boolean): Result<List<List<CategorySecondary>>> {
        return withContext(dispatcher) {
            runCatching {
                // Index 0 holds the expense categories, index 1 the income ones.
                CategorySecondaryLoader(isAiSort, this@CategorySecondaryRepository).load().getOrThrow()
            }
        }
    }

    suspend fun getAllExpenseCategories(): Result<List<CategorySecondary>> {
        return withContext(dispatcher) {
            runCatching {
                dao.getAllExpense().map(CategorySecondaryEntity::asExternalModel)
            }
        }
    }

    suspend fun getAllIncomeCategories(): Result<List<CategorySecondary>> {
        return withContext(dispatcher) {
            runCatching {
                dao.getAllIncome().map(CategorySecondaryEntity::asExternalModel)
            }
        }
    }

    fun getCategoriesFlow(
        type: Int,
        enabledAISort: Boolean
    ): Flow<List<CategorySecondary>> {
        // The Flow reads no dispatcher here, so it runs on the collector's context and whatever
        // context the DAO flow uses.
        return dao.getCategoriesFlow(type, enabledAISort)
            .map { it.map(CategorySecondaryEntity::asExternalModel) }
            .catch {
                emit(emptyList())
            }
    }

    suspend fun getCategory(id: Int): Result<CategorySecondary> {
        return withContext(dispatcher) {
            runCatching {
                // A missing id gives a successful null from getCategoryOrNull. The non-null
                // assertion then throws NullPointerException, which runCatching turns into a
                // failure. A database error is rethrown by getOrThrow and ends up as a failure in
                // the same way.
                getCategoryOrNull(id).getOrThrow()!!
            }
        }
    }

    suspend fun getCategoryByIconUrl(iconUrl: String): Result<CategorySecondary?> {
        return withContext(dispatcher) {
            runCatching {
                dao.getCategoryByIconUrl(iconUrl)?.asExternalModel()
            }
        }
    }

    suspend fun getCount(): Result<Int> {
        return withContext(dispatcher) {
            runCatching {
                dao.getCount()
            }
        }
    }

    suspend fun getCount(name: String): Result<Int> {
        return withContext(dispatcher) {
            runCatching {
                dao.getCount(name)
            }
        }
    }

    suspend fun getCustomOrderDESC(type: Int): Result<List<Int>> {
        return withContext(dispatcher) {
            runCatching {
                dao.getCustomOrderDESC(type)
            }
        }
    }

    suspend fun getFirstCategory(
        type: Int,
        enabledAISort: Boolean
    ): Result<CategorySecondary?> {
        return withContext(dispatcher) {
            runCatching {
                dao.getFirstCategory(type, enabledAISort)?.asExternalModel()
            }
        }
    }

    suspend fun insert(item: CategorySecondary): Result<Long> {
        return withContext(dispatcher) {
            runCatching {
                dao.insert(item.asEntity())
            }
        }
    }

    suspend fun insert(items: List<CategorySecondary>): Result<Unit> {
        return withContext(dispatcher) {
            // Converts and hands the whole list to the DAO in a single call.
            return@withContext runCatching {
                dao.insert(items.map(CategorySecondary::asEntity))
            }
        }
    }

    suspend fun getCategoryOrNull(id: Int): Result<CategorySecondary?> {
        return withContext(dispatcher) {
            return@withContext runCatching {
                dao.getCategory(id)?.asExternalModel()
            }
        }
    }

    /**
     * Unlike its siblings, this has no runCatching, so DAO exceptions propagate to the caller. It
     * returns the DAO's Int result directly.
     */
    suspend fun update(item: CategorySecondary): Int {
        return withContext(dispatcher) {
            return@withContext dao.update(item.asEntity())
        }
    }

    suspend fun updateName(map: Map<Int, String>): Result<Unit> {
        return withContext(dispatcher){
            return@withContext runCatching {
                // Passes the whole id-to-name map to the DAO in one call; how each entry is
                // applied is decided by the DAO.
                dao.updateName(map)
            }
        }
    }


    suspend fun updateUsedTimes(id: Int): Result<Int> {
        return withContext(dispatcher) {
            return@withContext runCatching {
                dao.updateUsedTimes(id)
            }
        }
    }
}
