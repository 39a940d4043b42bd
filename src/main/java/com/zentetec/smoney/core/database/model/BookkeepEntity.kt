/*
 * Defines the Room row for a bookkeeping record in table "book_keep" and turns it into the
 * Bookkeep model used outside the database layer. The entity binds each core field to a typed
 * column, and the conversion function copies those fields across. Of the generic extra columns,
 * the conversion reads only bk_extra_string_0 as the invoice number and bk_extra_int_1 as the
 * creation time.
 */
package com.zentetec.smoney.core.database.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zentetec.smoney.core.model.database.Bookkeep

/**
 * An id of 0 lets autoGenerate assign a new key on insert. Extra properties have no ColumnInfo, so
 * Room names their columns after the properties.
 */
@Entity(tableName = "book_keep")
data class BookkeepEntity(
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
    var bk_extra_int_1: Long = 0L,
    var bk_extra_int_2: Int = 0,
    var bk_extra_int_3: Int = 0,
    var bk_extra_int_4: Int = 0,

    var bk_extra_real_0: Double = 0.0,
    var bk_extra_real_1: Double = 0.0,
    var bk_extra_real_2: Double = 0.0,
    var bk_extra_real_3: Double = 0.0,
    var bk_extra_real_4: Double = 0.0,
)


/**
 * createTime is a Long, so it is read from bk_extra_int_1, the one Long extra, without narrowing.
 */
fun BookkeepEntity.asExternalModel() = Bookkeep(
    id = id,
    type = type,
    primaryCateId = primaryCateId,
    secondaryCateId = secondaryCateId,
    memo = memo,
    bookDate = bookDate,
    updateTime = updateTime,
    accountID = accountID,
    amount = amount,
    invoiceNumber = bk_extra_string_0,
    createTime = bk_extra_int_1
)
