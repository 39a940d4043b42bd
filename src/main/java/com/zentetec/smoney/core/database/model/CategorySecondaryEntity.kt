/*
 * Defines the Room table for secondary categories, with one row per category keyed by an integer
 * id and linked to a primary category through primaryCateId. Every field has a default, so the
 * class can be built with no arguments.
 */
package com.zentetec.smoney.core.database.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room assigns a new key when a row is inserted with the id left at 0. The six
 * extra fields have no ColumnInfo, so their field names are used as column names.
 */
@Entity(tableName = "secondary_category")
data class CategorySecondaryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "secondary_category_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var secondaryCateId: Int = 0,
    @ColumnInfo(name = "sc_type", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var type: Int = 0,
    @ColumnInfo(name = "sc_primary_category_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var primaryCateId: Int = 0,
    @ColumnInfo(name = "sc_name", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var name: String = "",
    @ColumnInfo(name = "sc_icon_url", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var iconUrl: String = "",
    @ColumnInfo(name = "sc_used_times", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var usedTimes: Int = 0,
    @ColumnInfo(name = "sc_is_disable", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var isDisable: Boolean = false,
    var sc_extra_string_0: String = "",
    var sc_extra_string_1: String = "",
    var sc_extra_string_2: String = "",
    var sc_extra_int_0: Int = 0,
    var sc_extra_int_1: Int = 0,
    var sc_extra_int_2: Int = 0
)
