/*
 * Declares the storage operations for barcodes: writes, id lookups and disable-flag updates run as
 * suspend calls that report success or failure through Result, while a Flow version of the lookup
 * exposes the barcode as an observable stream.
 */
package com.zentetec.smoney.core.data.repository.barcode

import com.zentetec.smoney.core.model.database.Barcode
import kotlinx.coroutines.flow.Flow

interface BarcodeRepository {
    suspend fun upsert(barcode: Barcode): Result<Unit>

    suspend fun getBarcodeById(barcodeId: String): Result<Barcode?>

    fun getBarcodeByIdFlow(barcodeId: String): Flow<Barcode?>

    suspend fun updateIsDisable(barcodeId: String, isDisable: Boolean): Result<Unit>

    suspend fun updateAll(isDisable: Boolean): Result<Unit>
}
