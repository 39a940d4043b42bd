/*
 * Holds one query row's smart memo id, name and amount, read from the named Room columns.
 */
package com.zentetec.smoney.core.database.model.smartmemo

import androidx.room.ColumnInfo

data class LocalSmartMemoForBookkeepResource(
    @ColumnInfo(name = "smart_memo_id")
    val id: Int,
    @ColumnInfo(name = "sm_name")
    val name: String,
    @ColumnInfo(name = "sm_amount")
    val amount: Double,
)
