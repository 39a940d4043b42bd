/*
 * Wraps the category DAO so each call runs on the given dispatcher and returns a Result instead of
 * throwing. Reads convert rows with asExternalModel and writes convert with asEntity; any
 * Throwable from the DAO or a conversion becomes Result.failure.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.CategoryPrimaryDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.CategoryPrimary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class CategoryPrimaryRepository(
    val categoryPrimaryDao: CategoryPrimaryDao,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun getAll(type: Int) = withContext(dispatcher) {
        return@withContext try {
            Result.success(categoryPrimaryDao.getAll(type).map { it.asExternalModel() })
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getById(id: Int) = withContext(dispatcher) {
        return@withContext try {
            // A missing row gives Result.success(null), not a failure, so callers must check the
            // value as well as the Result.
            Result.success(categoryPrimaryDao.getById(id)?.asExternalModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getCount() = withContext(dispatcher) {
        return@withContext try {
            Result.success(categoryPrimaryDao.getCount())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun insert(items: List<CategoryPrimary>) = withContext(dispatcher) {
        return@withContext try {
            // All items are mapped before the DAO is called, so a conversion error fails the call
            // before anything is written.
            categoryPrimaryDao.insert(items.map { it.asEntity() })
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun updateName(map: Map<Int, String>) = withContext(dispatcher) {
        return@withContext try {
            categoryPrimaryDao.updateName(map)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
