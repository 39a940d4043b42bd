package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo

/**
* com.zentetec.smoney.core.database.model.BookkeepAsReportBarChartResource
*
* [BookkeepEntity]을 기반으로 한 [ReportBarChartResource]
* 요구 데이터만 조회하여 리턴
* [ReportBarChartResource]로 매핑함
*/
data class BookkeepAsReportBarChartResource (

    // 가계부 id
    @ColumnInfo(name = "book_keep_id")
    val id: Int,

    // 가계부 금액
    val amount : Double,

    // 주 카테고리명
    @ColumnInfo(name = "pc_name")
    val categoryPrimaryName : String,

    // 부 카테고리명
    @ColumnInfo (name = "sc_name")
    val categorySecondaryName : String,

    // 주 카테고리 색상정보
    @ColumnInfo (name = "pc_color")
    val colorResName : String,

    // 주 카테고리 id
    @ColumnInfo (name = "bk_primary_category_id")
    val categoryPrimaryId: Int
)
