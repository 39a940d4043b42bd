/*
 * Carries one past entry row from a Room query and copies it unchanged into the domain smart-memo
 * model.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSmartMemo

/**
 * The memo column bk_memo is exposed here as name.
 */
data class BookkeepAsSmartMemoResource(
    @ColumnInfo(name = "book_keep_id")
    val id: Int,
    @ColumnInfo(name = "bk_primary_category_id")
    val primaryId: Int,
    @ColumnInfo(name = "bk_secondary_category_id")
    val secondaryId: Int,
    @ColumnInfo(name = "bk_memo")
    val name: String,
    @ColumnInfo(name = "bk_amount")
    val amount: Double,
)

/**
 * Arguments are positional in the order id, primary, secondary, name, amount.
 */
fun BookkeepAsSmartMemoResource.asExternalModel() = BookkeepAsSmartMemo(
    id, primaryId, secondaryId, name, amount
)
