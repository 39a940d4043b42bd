/*
 * Exposes regular-income records from RegularIncomeDao to the app, turning database entities into
 * external models on reads and back into entities on writes. The observable read maps each emitted
 * list. Most suspend calls switch to the injected dispatcher, and several of them wrap the DAO
 * call in runCatching and return a Result. A few call the DAO directly on the caller's context, so
 * their failures throw.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.RegularIncomeDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney.core.model.database.RegularIncomeWithCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * Koin supplies one shared instance, and the dispatcher defaults to Dispatchers.IO when none is
 * given.
 */
@Single
class RegularIncomeRepository(
    private val regularIncomeDao: RegularIncomeDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {


    fun getRegularIncomeWithCategoryFlow(): Flow<List<RegularIncomeWithCategory>> {
        // The conversion runs on every emission, so each database change yields a freshly mapped
        // list.
        return regularIncomeDao.getRegularIncomeWithCategoryFlow().map { list ->
            list.map { it.asExternalModel() }
        }
    }

    suspend fun getRegularIncomeById(id: Int) : Result<RegularIncome> = withContext(dispatcher) {
        runCatching {
            // A missing row makes requireNotNull throw IllegalArgumentException, which runCatching
            // turns into a failed Result.
            requireNotNull(regularIncomeDao.getRegularIncomeById(id)).asExternalModel()
        }
    }

    suspend fun getStartTimeById(id: Int) = withContext(dispatcher) {
        runCatching {
            regularIncomeDao.getStartTimeById(id)
        }
    }

    /**
     * Runs on the caller's context without Result wrapping, so DAO exceptions reach the caller.
     */
    suspend fun getAllRegularIncomeAndCategory() = regularIncomeDao.getRegularIncomeWithCategory().map { it.asExternalModel() }

    /**
     * Returns null when no row matches the id.
     */
    suspend fun getRegularIncomeAndCategoryById(id:Long) = regularIncomeDao.getRegularIncomeWithCategoryById(id)?.asExternalModel()

    suspend fun insert(item: RegularIncome) = withContext(dispatcher) {
        regularIncomeDao.insert(item.asEntity())
    }

    suspend fun update(item: RegularIncome) = withContext(dispatcher) {
        regularIncomeDao.update(item.asEntity())
    }

    suspend fun delete(item: RegularIncome) = regularIncomeDao.delete(item.asEntity())

    suspend fun delete(secondaryCategoryId: Int) = withContext(dispatcher) {
        runCatching {
            // A DAO failure comes back as a failed Result rather than an exception.
            regularIncomeDao.delete(secondaryCategoryId)
        }
    }

    suspend fun getCount() = regularIncomeDao.getCount()

    suspend fun deleteAll() = withContext(dispatcher) {
        runCatching {
            regularIncomeDao.deleteAll()
        }
    }

    suspend fun updateDisabled(id: Int, isDisabled: Boolean) = withContext(dispatcher) {
        runCatching {
            regularIncomeDao.updateDisabled(id, isDisabled)
        }
    }

    suspend fun restart(id: Int, lastCheckDate: Long) = withContext(dispatcher) {
        runCatching {
            regularIncomeDao.restart(id, lastCheckDate)
        }
    }

}
