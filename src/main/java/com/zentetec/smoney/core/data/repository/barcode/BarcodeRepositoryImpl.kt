/*
 * Wraps BarcodeDao calls so each suspend operation runs on the injected dispatcher, which defaults
 * to Dispatchers.IO, and returns any thrown error as a failed Result instead of throwing it. Reads
 * convert database entities to the Barcode model with asExternalModel, and upsert converts the
 * model back with asEntity.
 */
package com.zentetec.smoney.core.data.repository.barcode

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.BarcodeDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.Barcode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * Koin registers this class as a single shared instance.
 */
@Single
class BarcodeRepositoryImpl(
    private val dao: BarcodeDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BarcodeRepository {
    /**
     * A successful null result means no barcode was found for the id, which is different from a
     * failure.
     */
    override suspend fun getBarcodeById(barcodeId: String): Result<Barcode?> = withContext(dispatcher) {
        try {
            Result.success(dao.getBarcodeById(id = barcodeId)?.asExternalModel())
        }catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Nothing here switches the dispatcher or catches errors, so any DAO error reaches the
     * collector.
     */
    override fun getBarcodeByIdFlow(barcodeId: String): Flow<Barcode?> =
        dao.getBarcodeByIdFlow(id = barcodeId).map {
            it?.asExternalModel()
        }

    /**
     * The Result carries no count of rows changed, only whether the call threw.
     */
    override suspend fun updateAll(isDisable: Boolean): Result<Unit> = withContext(dispatcher){
        try {
            dao.updateAll(isDisable)
            Result.success(Unit)
        }catch (e: Throwable){
            Result.failure(e)
        }
    }

    override suspend fun updateIsDisable(
        barcodeId: String,
        isDisable: Boolean
    ): Result<Unit> = withContext(dispatcher) {
        try {
            dao.updateIsDisable(id = barcodeId, isDisable = isDisable)
            Result.success(Unit)
        }catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun upsert(barcode: Barcode): Result<Unit> = withContext(dispatcher) {
        try {
            dao.upsert(item = barcode.asEntity())
            Result.success(Unit)
        }catch (e: Throwable){
            Result.failure(e)
        }
    }

}
