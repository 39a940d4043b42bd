package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo

/**
 * com.zentetec.smoney.core.database.model.BookkeepAsReportDetailItemResource
 *
 * [BookkeepEntity]을 기반으로 한 [ReportDetailItemResource]
 * [ReportDetailItemResource]로 매핑함
 */
data class BookkeepAsReportDetailItemResource (

    // 가계부 id
    @ColumnInfo(name = "book_keep_id")
    val id: Int,

    // 가계부 타입
    @ColumnInfo(name = "bk_type")
    val type: Int,

    // 가계부 금액
    @ColumnInfo(name = "bk_amount")
    val amount : Double,

    // 가계부 생성일(epoch)
    @ColumnInfo(name = "bk_book_date")
    val bookDate : Long,

    // 가계부 메모
    @ColumnInfo(name = "bk_memo")
    val memo: String
)
