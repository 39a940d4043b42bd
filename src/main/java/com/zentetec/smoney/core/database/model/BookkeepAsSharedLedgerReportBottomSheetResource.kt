/*
 * Carries one bottom sheet row of a shared ledger report and maps it to
 * BookkeepAsSharedLedgerReportBottomSheet; userId has no @ColumnInfo, so the query must return a
 * column named userId.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet

data class BookkeepAsSharedLedgerReportBottomSheetResource(
    @ColumnInfo(name = "book_keep_id") val id : Int,
    @ColumnInfo(name = "bk_type") val type : Int,
    @ColumnInfo(name = "bk_amount") val amount : Double,
    @ColumnInfo(name = "bk_book_date") val bookDate : Long,
    @ColumnInfo(name = "bk_memo") val memo : String,
    val userId : Int
)

/**
 * Arguments are positional, so they must follow the model's parameter order; id, type and userId
 * are all Int, so a swap would still compile.
 */
fun BookkeepAsSharedLedgerReportBottomSheetResource.asExternalModel() = BookkeepAsSharedLedgerReportBottomSheet(
    id,
    type,
    amount,
    bookDate,
    memo,
    userId
)
