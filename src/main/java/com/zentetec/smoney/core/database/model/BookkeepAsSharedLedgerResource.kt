/*
 * Carries one bookkeeping entry row from a shared-ledger Room query and maps it to the domain
 * entry. The mapping turns the user id into text and reduces the booking time to the start of its
 * local day.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

data class BookkeepAsSharedLedgerResource(
    @ColumnInfo(name = "book_keep_id")
    val id: Int,
    @ColumnInfo(name = "bk_type")
    val type: Int,
    @ColumnInfo(name = "bk_book_date")
    val bookDate: Long,
    @ColumnInfo(name = "bk_primary_category_id")
    val primaryCateId: Int,
    @ColumnInfo(name = "bk_amount")
    val amount: Double,
    @ColumnInfo(name = "bk_memo")
    val memo: String,
    val iconResName: String,
    val userId: Int
)

/**
 * The time is truncated after conversion to the system zone, so an entry booked at 15:42 local
 * time becomes 00:00 on that same local date.
 */
fun BookkeepAsSharedLedgerResource.asExternalModel() = BookkeepAsSharedLedger(
    id,
    type,
    primaryCateId,
    amount,
    memo,
    iconResName,
    userId.toString(),
    ZonedDateTime.ofInstant(Instant.ofEpochSecond(bookDate), ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
)
