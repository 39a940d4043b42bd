/*
 * Wraps SmartMemoDao so callers work with SmartMemo domain models rather than database entities,
 * converting with asEntity on the way in and asExternalModel on the way out. Most suspend methods
 * move the DAO call onto the injected dispatcher, Dispatchers.IO by default, and wrap it in
 * runCatching, so failures come back as Result.failure instead of being thrown. The single Flow
 * method maps each emitted list and swaps errors for an empty list. Koin's @Single makes every
 * injection point share one instance.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.SmartMemoDao
import com.zentetec.smoney.core.database.model.SmartMemoEntity
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.database.model.smartmemo.LocalSmartMemoForBookkeepResource
import com.zentetec.smoney.core.database.model.smartmemo.asExternalModel
import com.zentetec.smoney.core.model.database.SmartMemo
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class SmartMemoRepository(
    private val smartMemoDao: SmartMemoDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun delete(item: SmartMemo): Result<Unit> = withContext(dispatcher) {
        runCatching { smartMemoDao.delete(item.asEntity()) }
    }

    suspend fun deleteAll(): Result<Unit> = withContext(dispatcher) {
        runCatching { smartMemoDao.deleteAll() }
    }

    /**
     * Deletes by row id without building an entity; the delete(Int) overload at the end of the
     * class takes a secondary category id instead, so the parameter name decides the meaning.
     */
    suspend fun deleteById(id: Int): Result<Unit> = withContext(dispatcher) {
        runCatching { smartMemoDao.deleteById(id) }
    }

    /**
     * Unlike the other methods, this one runs in the caller's coroutine context and lets any DAO
     * exception propagate instead of returning a Result.
     */
    suspend fun deleteUselessSmartMemos(ignore: List<Int>) {
        smartMemoDao.delete(ignore)
    }

    suspend fun getAll(): Result<List<SmartMemo>> = withContext(dispatcher) {
        runCatching { smartMemoDao.getAll().map(SmartMemoEntity::asExternalModel) }
    }

    suspend fun getAllByLimitOrderByCountDESC(limitCount: Int): Result<List<SmartMemo>> =
        withContext(dispatcher) {
            runCatching { smartMemoDao.getAllByLimitOrderByCountDESC(limitCount).map(SmartMemoEntity::asExternalModel) }
        }

    suspend fun getAllBySecondaryCategoryIdOrderByCountDESC(secondaryCategoryId: Int): Result<List<SmartMemo>> =
        withContext(dispatcher) {
            runCatching { smartMemoDao.getAllBySecondaryCategoryIdOrderByCountDESC(secondaryCategoryId).map(SmartMemoEntity::asExternalModel) }
        }

    suspend fun getCount(): Result<Int> = withContext(dispatcher) {
        runCatching { smartMemoDao.getCount() }
    }

    /**
     * Success holding null means the DAO returned no row; failure is used only for exceptions.
     */
    suspend fun getSmartMemo(id: Int): Result<SmartMemo?> = withContext(dispatcher) {
        runCatching { smartMemoDao.getSmartMemo(id)?.asExternalModel() }
    }

    // Falls back to an empty list when the query fails.
    fun getSmartMemoAsBookkeepResourceFlow(amount: Double, secondaryCategoryId: Int): Flow<List<SmartMemoForBookkeepResource>> =
        smartMemoDao.getSmartMemoAsBookkeepResourceFlow(amount, secondaryCategoryId)
            .map { list -> list.map(LocalSmartMemoForBookkeepResource::asExternalModel) }
            .catch { emit(emptyList()) }

    /**
     * The Long from the DAO's insert is passed through unchanged inside the Result.
     */
    suspend fun insert(item: SmartMemo): Result<Long> = withContext(dispatcher) {
        runCatching { smartMemoDao.insert(item.asEntity()) }
    }

    /**
     * All five values go straight to the DAO's upsert, which decides between inserting and
     * updating; this layer checks none of them.
     */
    suspend fun upsert(name: String, primaryId: Int, secondaryId: Int, amount: Double, count: Int): Result<Unit> = withContext(dispatcher) {
        runCatching { smartMemoDao.upsert(name, primaryId, secondaryId, amount, count) }
    }

    /**
     * The other delete takes a SmartMemo, so the argument's type selects this overload.
     */
    suspend fun delete(secondaryCategoryId: Int): Result<Unit> = withContext(dispatcher) {
        runCatching { smartMemoDao.delete(secondaryCategoryId) }
    }
}
