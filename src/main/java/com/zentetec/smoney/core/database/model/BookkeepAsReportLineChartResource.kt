package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo

/**
 * com.zentetec.smoney.core.database.model.BookkeepAsReportLineChartResource
 *
 * [BookkeepEntity]을 기반으로 한 [ReportLineChartResource]
 * 요구 데이터만 조회하여 리턴
 * [ReportLineChartResource]로 매핑함
 */
data class BookkeepAsReportLineChartResource (

    // 가계부 날짜 (epoch)
    @ColumnInfo(name = "bk_book_date")
    val bookTimeInSec: Long,

    // 가계부 지출
    val expense : Double,
    // 가계부 수입
    val income : Double,
    // 가계부 잔액
    val balance : Double
)
