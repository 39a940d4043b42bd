/*
 * Defines a query result shape for home list items and maps it to HomeItemResource. The mapping
 * turns the stored book date into the start of its local day.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.home.HomeItemResource
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * iconResName has no ColumnInfo, so the query must return a column with exactly that name.
 */
data class BookkeepAsHomeItemResource(
    @ColumnInfo("book_keep_id")
    val id: Int,
    @ColumnInfo("bk_type")
    val type:Int,
    @ColumnInfo("bk_book_date")
    val bookDate:Long,
    @ColumnInfo("bk_primary_category_id")
    val primaryCateId:Int,
    @ColumnInfo("bk_amount")
    val amount:Double,
    @ColumnInfo("bk_memo")
    val memo:String,
    @ColumnInfo("bk_update_time")
    val updateTime:Long,
    val iconResName: String
)

/**
 * bookDate is read as epoch seconds in the device zone and truncated to that day's midnight, so a
 * 14:30 entry becomes 00:00 of the same local day.
 */
fun BookkeepAsHomeItemResource.asExternalModel() = HomeItemResource(
    id,
    type,
    primaryCateId,
    amount,
    memo,
    iconResName,
    ZonedDateTime.ofInstant(Instant.ofEpochSecond(bookDate), ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS),
    updateTime
)
