/*
 * Maps a smart memo between its Room table row and the SmartMemo model. Rows carry two category
 * ids, a name, an amount and a count, plus nine extra fields that the conversion leaves out.
 */
package com.zentetec.smoney.core.database.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zentetec.smoney.core.model.database.SmartMemo

@Entity(
    tableName = "smart_memo"
)
/**
 * With autoGenerate, an id of 0 tells Room to assign a new row id on insert.
 */
data class SmartMemoEntity (
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "smart_memo_id", typeAffinity = ColumnInfo.INTEGER)
    var id: Int = 0,

    @NonNull
    @ColumnInfo(name = "sm_primary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var smPrimaryCategoryId: Int = 0,

    @NonNull
    @ColumnInfo(name = "sm_secondary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var smSecondaryCategoryId: Int = 0,

    @NonNull
    @ColumnInfo(name = "sm_name", typeAffinity = ColumnInfo.TEXT)
    var smName: String = "",

    @NonNull
    @ColumnInfo(name = "sm_amount", typeAffinity = ColumnInfo.REAL)
    var smAmount: Double = 0.0,

    @NonNull
    @ColumnInfo(name = "sm_count", typeAffinity = ColumnInfo.INTEGER)
    var smCount: Int = 0,

    // Extra Fields
    var sm_extra_string_0: String = "",
    var sm_extra_string_1: String = "",
    var sm_extra_string_2: String = "",
    var sm_extra_int_0: Int = 0,
    var sm_extra_int_1: Int = 0,
    var sm_extra_int_2: Int = 0,
    var sm_extra_real_0: Double = 0.0,
    var sm_extra_real_1: Double = 0.0,
    var sm_extra_real_2: Double = 0.0,

    )

/**
 * Values are passed by position, so reordering fields here or in SmartMemo silently swaps values.
 */
fun SmartMemoEntity.asExternalModel() = SmartMemo(
    id,
    smPrimaryCategoryId,
    smSecondaryCategoryId,
    smName,
    smAmount,
    smCount,
)
