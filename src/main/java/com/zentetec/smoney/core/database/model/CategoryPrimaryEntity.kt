/*
 * Room entity for the "primary_category" table, holding a category's type, name, disabled flag,
 * color and sort value. Every property has a default, so an instance can be built with no
 * arguments.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "primary_category")
data class CategoryPrimaryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var primaryCateId: Int = 0,

    @ColumnInfo(name = "pc_type", typeAffinity = ColumnInfo.INTEGER)
    var type: Int = 0,

    @ColumnInfo(name = "pc_name", typeAffinity = ColumnInfo.TEXT)
    var name: String = "",

    @ColumnInfo(name = "pc_is_disable", typeAffinity = ColumnInfo.INTEGER)
    var isDisable: Boolean = false,

    @ColumnInfo(name = "pc_color", typeAffinity = ColumnInfo.TEXT)
    var color: String = "",

    @ColumnInfo(name = "pc_sort", typeAffinity = ColumnInfo.INTEGER)
    var sort: Int = 0,

    var pc_extra_string_0: String = "",

    var pc_extra_string_1: String = "",

    var pc_extra_string_2: String = "",

    var pc_extra_int_0: Int = 0,

    var pc_extra_int_1: Int = 0,

    var pc_extra_int_2: Int = 0
)
