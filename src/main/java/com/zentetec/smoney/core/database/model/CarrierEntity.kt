/*
 * Room entity for one row of the "carrier" table, keyed by a text id and optionally linked to a
 * barcode row through ct_barcode. The nine extra text, integer and real columns are nullable
 * mutable properties defaulting to null, so callers can leave them out.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * If the referenced barcode row is deleted, ct_barcode is set to null and the carrier row stays.
 * If a bt_id value changes, the new value is copied into ct_barcode. This is why barcode must stay
 * nullable.
 */
@Entity(
    tableName = "carrier",
    foreignKeys = [
        ForeignKey(
            entity = BarcodeEntity::class,
            parentColumns = arrayOf("bt_id"),
            childColumns = arrayOf("ct_barcode"),
            onDelete = ForeignKey.SET_NULL,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * id has no autoGenerate, so each caller must supply a unique string. isDisable is stored with
 * INTEGER affinity.
 */
data class CarrierEntity(
    @PrimaryKey
    @ColumnInfo(name = "ct_id", typeAffinity = ColumnInfo.TEXT)
    val id: String,

    @ColumnInfo(name = "ct_barcode", typeAffinity = ColumnInfo.TEXT)
    val barcode: String?,

    @ColumnInfo(name = "ct_name", typeAffinity = ColumnInfo.TEXT)
    val name: String,

    @ColumnInfo(name = "ct_is_disable", typeAffinity = ColumnInfo.INTEGER)
    val isDisable: Boolean,

    @ColumnInfo(name = "ct_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var ct_extra_text_0: String? = null,

    @ColumnInfo(name = "ct_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var ct_extra_text_1: String? = null,

    @ColumnInfo(name = "ct_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var ct_extra_text_2: String? = null,

    @ColumnInfo(name = "ct_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var ct_extra_int_0: Int? = null,

    @ColumnInfo(name = "ct_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var ct_extra_int_1: Int? = null,

    @ColumnInfo(name = "ct_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var ct_extra_int_2: Int? = null,

    @ColumnInfo(name = "ct_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var ct_extra_real_0: Double? = null,

    @ColumnInfo(name = "ct_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var ct_extra_real_1: Double? = null,

    @ColumnInfo(name = "ct_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var ct_extra_real_2: Double? = null
)
