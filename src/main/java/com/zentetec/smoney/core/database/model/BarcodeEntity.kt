/*
 * Defines the Room row for the "barcode" table and converts it to the domain Barcode model. Every
 * column name carries the bt_ prefix, and the declared type affinities fix how SQLite stores each
 * value. asExternalModel passes on only id, name, the disabled flag and the last sync time. The
 * nine nullable extra columns stay in the database layer.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zentetec.smoney.core.model.database.Barcode

/**
 * The text id is the primary key. Room stores isDisable as an INTEGER 0 or 1. All extra columns
 * default to null, so callers can build a row from the first four fields alone.
 */
@Entity("barcode")
data class BarcodeEntity(
    @PrimaryKey
    @ColumnInfo("bt_id", typeAffinity = ColumnInfo.TEXT)
    val id: String,
    @ColumnInfo("bt_name", typeAffinity = ColumnInfo.TEXT)
    val name: String,
    @ColumnInfo("bt_is_disable", typeAffinity = ColumnInfo.INTEGER)
    val isDisable:Boolean,
    @ColumnInfo("bt_last_successful_sync_time", typeAffinity = ColumnInfo.INTEGER)
    val lastSuccessfulSyncTime: Long?,
    @ColumnInfo("bt_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var bt_extra_text_0: String? = null,
    @ColumnInfo("bt_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var bt_extra_text_1: String? = null,
    @ColumnInfo("bt_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var bt_extra_text_2: String? = null,
    @ColumnInfo("bt_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var bt_extra_int_0: Int? = null,
    @ColumnInfo("bt_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var bt_extra_int_1: Int? = null,
    @ColumnInfo("bt_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var bt_extra_int_2: Int? = null,
    @ColumnInfo("bt_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var bt_extra_real_0 : Double? = null,
    @ColumnInfo("bt_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var bt_extra_real_1 : Double? = null,
    @ColumnInfo("bt_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var bt_extra_real_2 : Double? = null,
)

/**
 * Arguments are positional, so their order must match the Barcode constructor. The extra fields
 * are dropped, which means a Barcode cannot be turned back into a complete row.
 */
fun BarcodeEntity.asExternalModel() = Barcode(
    id, name, isDisable, lastSuccessfulSyncTime
)
