/*
 * Reads and writes barcode rows keyed by bt_id. It offers a one-shot lookup, an observable lookup,
 * and switching of bt_is_disable for one row or for all rows.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.zentetec.smoney.core.database.model.BarcodeEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface BarcodeDao {
    /**
     * Inserts the row, or updates it when a row with the same primary key already exists.
     */
    @Upsert
    suspend fun upsert(item: BarcodeEntity)

    /**
     * The Flow emits again whenever the barcode table changes, and it emits null while no row has
     * this id.
     */
    @Query("SELECT * FROM barcode WHERE bt_id = :id")
    fun getBarcodeByIdFlow(id: String): Flow<BarcodeEntity?>

    @Query("SELECT * FROM barcode WHERE bt_id = :id")
    suspend fun getBarcodeById(id: String): BarcodeEntity?

    @Query("UPDATE barcode SET bt_is_disable = :isDisable WHERE bt_id = :id")
    suspend fun updateIsDisable(id: String, isDisable: Boolean)

    /**
     * There is no WHERE clause, so the flag is set on every barcode row.
     */
    @Query("UPDATE barcode SET bt_is_disable = :isDisable")
    suspend fun updateAll(isDisable: Boolean)
}
