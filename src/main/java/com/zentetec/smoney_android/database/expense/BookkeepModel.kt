/*
 * Defines one bookkeeping record as a Room row in the book_keep table. Core fields get explicit
 * column names and type affinities. The bk_extra_* properties carry no @ColumnInfo, so Room stores
 * them under their property names. ignoreText lives only in memory. The class is Serializable, so
 * a whole record can be passed around as one object.
 */
package com.zentetec.smoney_android.database.expense

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * With autoGenerate, an id of 0 counts as unset, so inserting a fresh model makes Room assign the
 * next id. Both category ids start at 1 rather than 0. equals, hashCode and copy still include
 * ignoreText, so two rows loaded from the database can compare unequal once one has its text set.
 */
@Entity(tableName = BookkeepModel.TABLE_NAME)
data class BookkeepModel(
        @NonNull
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "book_keep_id", typeAffinity = ColumnInfo.INTEGER)
        var id: Int = 0,
        @NonNull
        @ColumnInfo(name = "bk_type", typeAffinity = ColumnInfo.INTEGER)
        var type: Int = 0,
        @NonNull
        @ColumnInfo(name = "bk_primary_category_id", typeAffinity = ColumnInfo.INTEGER)
        var primaryCateId: Int = 1,
        @NonNull
        @ColumnInfo(name = "bk_secondary_category_id", typeAffinity = ColumnInfo.INTEGER)
        var secondaryCateId: Int = 1,
        @NonNull
        @ColumnInfo(name = "bk_memo", typeAffinity = ColumnInfo.TEXT)
        var memo: String = "",
        @NonNull
        @ColumnInfo(name = "bk_book_date", typeAffinity = ColumnInfo.INTEGER)
        var bookDate: Long = 0,
        @NonNull
        @ColumnInfo(name = "bk_update_time", typeAffinity = ColumnInfo.INTEGER)
        var updateTime: Long = 0,
        @NonNull
        @ColumnInfo(name = "bk_account_id", typeAffinity = ColumnInfo.INTEGER)
        var accountID: Int = 0,
        @NonNull
        @ColumnInfo(name = "bk_amount", typeAffinity = ColumnInfo.REAL)
        var amount: Double = 0.0,
        var bk_extra_string_0: String = "",
        var bk_extra_string_1: String = "",
        var bk_extra_string_2: String = "",
        var bk_extra_string_3: String = "",
        var bk_extra_string_4: String = "",
        var bk_extra_int_0: Int = 0,
        var bk_extra_int_1: Int = 0,
        var bk_extra_int_2: Int = 0,
        var bk_extra_int_3: Int = 0,
        var bk_extra_int_4: Int = 0,
        var bk_extra_real_0: Double = 0.0,
        var bk_extra_real_1: Double = 0.0,
        var bk_extra_real_2: Double = 0.0,
        var bk_extra_real_3: Double = 0.0,
        var bk_extra_real_4: Double = 0.0,
        @Ignore var ignoreText: String = ""
) : Serializable {

    // String values are quoted, unlike the generated data class form
    override fun toString(): String {
        // This override replaces the generated form, so a new constructor property shows up here
        // only if it is added by hand. An empty memo prints as memo=''.
        return "BookkeepModel(id=$id, type=$type, primaryCateId=$primaryCateId, secondaryCateId=$secondaryCateId, " +
                "memo='$memo', bookDate=$bookDate, updateTime=$updateTime, accountID=$accountID, amount=$amount, " +
                "bk_extra_string_0='$bk_extra_string_0', bk_extra_string_1='$bk_extra_string_1', " +
                "bk_extra_string_2='$bk_extra_string_2', bk_extra_string_3='$bk_extra_string_3', " +
                "bk_extra_string_4='$bk_extra_string_4', bk_extra_int_0=$bk_extra_int_0, " +
                "bk_extra_int_1=$bk_extra_int_1, bk_extra_int_2=$bk_extra_int_2, bk_extra_int_3=$bk_extra_int_3, " +
                "bk_extra_int_4=$bk_extra_int_4, bk_extra_real_0=$bk_extra_real_0, bk_extra_real_1=$bk_extra_real_1, " +
                "bk_extra_real_2=$bk_extra_real_2, bk_extra_real_3=$bk_extra_real_3, " +
                "bk_extra_real_4=$bk_extra_real_4, ignoreText='$ignoreText')"
    }

    // TABLE_NAME must stay const because the @Entity annotation argument needs a compile-time
    // constant.
    companion object {
        /**
         * Renaming this value renames the table, so existing databases would need a Room
         * migration.
         */
        const val TABLE_NAME = "book_keep"
    }
}
