/*
 * Batch-upserts carrier rows and switches ct_is_disable, either for the rows matching one barcode
 * or for the whole table.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.zentetec.smoney.core.database.model.CarrierEntity

@Dao
interface CarrierDao {
    @Upsert
    suspend fun upsert(entities: List<CarrierEntity>)

    /**
     * Matches on ct_barcode, so every carrier with that barcode changes.
     */
    @Query("UPDATE carrier SET ct_is_disable = :isDisable WHERE ct_barcode = :barcode")
    suspend fun updateIsDisableByBarcode(barcode: String, isDisable: Boolean)

    /**
     * There is no WHERE clause, so the flag changes on every carrier row.
     */
    @Query("UPDATE carrier SET ct_is_disable = :isDisable")
    suspend fun updateAll(isDisable: Boolean)
}
