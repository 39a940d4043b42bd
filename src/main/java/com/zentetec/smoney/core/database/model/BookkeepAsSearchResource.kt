/*
 * Maps a Room search-query row into the BookkeepAsSearch model used outside the database layer.
 * Columns are bound by the @ColumnInfo names, so the query must return bookkeeping fields plus the
 * joined primary category colour (pc_color) and secondary category icon (sc_icon_url).
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSearch

/**
 * 검색에서 사용할 데이터 resource
 */
data class BookkeepAsSearchResource(
	@ColumnInfo(name = "book_keep_id") val id : Int,
	@ColumnInfo(name = "bk_amount") val amount : Double,
	@ColumnInfo(name = "bk_book_date") val bookkeepTimeInSec : Long,
	@ColumnInfo(name = "pc_color") val colorResName: String,
	@ColumnInfo(name = "sc_icon_url") val iconResName : String,
	@ColumnInfo(name = "bk_memo") val memo : String,
	@ColumnInfo(name = "bk_secondary_category_id") val secondaryCategoryId : Int,
	@ColumnInfo(name = "bk_type") val type : Int
)

/**
 * Copies every field unchanged, using named arguments so each value goes to the right parameter
 * whatever the order here; the time stays in seconds.
 */
fun BookkeepAsSearchResource.asExternalModel() =
	BookkeepAsSearch(
		id = this.id,
		type = this.type,
		amount = this.amount,
		secondaryCategoryId = this.secondaryCategoryId,
		iconResName = this.iconResName,
		bookkeepTimeInSec = this.bookkeepTimeInSec,
		memo = this.memo,
		colorResName = this.colorResName,
	)
