package com.zentetec.smoney.core.database.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 가계부와 연관된 부/주 카테고리 목록을 묶은 리소스
 */
data class BookkeepAsReportResource (

        // 내부 가계부
        // 기본값 = null
        @Embedded
        var bookkeepEntity: BookkeepEntity? = null,

        @Relation(parentColumn = "bk_secondary_category_id", entityColumn = "secondary_category_id")
        // 부 카테고리 목록
        // 기본값 = null
        var categorySecondaryEntityList: List<CategorySecondaryEntity>? = null,

        @Relation(parentColumn = "bk_primary_category_id", entityColumn = "primary_category_id")
        // 주 카테고리 목록
        // 기본값 = null
        var categoryPrimaryEntityList: List<CategoryPrimaryEntity>? = null
)
