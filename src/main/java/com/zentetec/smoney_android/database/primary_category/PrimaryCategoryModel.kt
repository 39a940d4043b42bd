/*
 * Room entity for a primary category row holding an id, an expense/income type flag, a name, a
 * disabled flag, color text and a sort order. Because the id is autoGenerate, its default of 0
 * makes Room assign a new id on insert. The six pc_extra fields have no ColumnInfo and are stored
 * under their property names. ignoreText is not stored at all.
 */
package com.zentetec.smoney_android.database.primary_category

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = PrimaryCategoryModel.TABLE_NAME)
data class PrimaryCategoryModel(
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var primaryCateId: Int = 0,
    @NonNull
    @ColumnInfo(name = "pc_type", typeAffinity = ColumnInfo.INTEGER)
    var type: Int = 0, // =0 expense; =1 income
    @NonNull
    @ColumnInfo(name = "pc_name", typeAffinity = ColumnInfo.TEXT)
    var name: String = "",
    @NonNull
    @ColumnInfo(name = "pc_is_disable", typeAffinity = ColumnInfo.INTEGER)
    var isDisable: Boolean = false,
    @NonNull
    @ColumnInfo(name = "pc_color", typeAffinity = ColumnInfo.TEXT)
    var color: String = "",
    @NonNull
    @ColumnInfo(name = "pc_sort", typeAffinity = ColumnInfo.INTEGER)
    var sort: Int = 0,
    var pc_extra_string_0: String = "",
    var pc_extra_string_1: String = "",
    var pc_extra_string_2: String = "",
    var pc_extra_int_0: Int = 0,
    var pc_extra_int_1: Int = 0,
    var pc_extra_int_2: Int = 0,
    @Ignore
    var ignoreText: String = "",
) {
    /**
     * A compile-time constant, so both the Entity annotation and the DAO query strings can use it.
     */
    companion object {
        const val TABLE_NAME = "primary_category"
    }
}
