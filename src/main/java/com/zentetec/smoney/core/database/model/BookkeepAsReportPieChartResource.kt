package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo

/**
 * com.zentetec.smoney.core.database.model.BookkeepAsReportPieChartResource
 *
 * [BookkeepEntity]을 기반으로 한 [ReportPieChartResource]
 * 요구 데이터만 조회하여 리턴
 * [ReportPieChartResource]로 매핑함
 */
data class BookkeepAsReportPieChartResource (

    // 가계부 id
    @ColumnInfo(name = "book_keep_id")
    val id: Int,

    // 가계부 금액
    val amount : Double,

    // 부 카테고리명
    @ColumnInfo (name = "sc_name")
    val categoryName : String,

    // 부 카테고리 아이콘 정보
    @ColumnInfo (name = "sc_icon_url")
    val iconResName : String,

    // 부 카테고리 id
    @ColumnInfo (name = "bk_secondary_category_id")
    val categorySecondaryId: Int
)
