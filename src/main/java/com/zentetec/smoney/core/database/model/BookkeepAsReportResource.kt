/*
 * Bundles a bookkeeping row with its related category rows, and folds lists of these bundles into
 * report groups, one per category. Room fills the embedded entity and both relation lists by
 * matching bk_secondary_category_id and bk_primary_category_id to the category tables. The two
 * list extensions walk the bundles in input order. Each converted bookkeep is appended to the
 * group whose category is equal by ==, or a new group is opened for it. Only the first element of
 * each relation list is read, and each bundle must carry a non-null bookkeepEntity.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.Embedded
import androidx.room.Relation
import com.zentetec.smoney.core.model.database.BookkeepAsReport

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

/**
 * Groups by primary category in first-seen order. For primary keys A, B, A the result is two
 * groups, with A holding the first and third bookkeeps. Each group's secondary category comes from
 * its first row.
 */
fun List<BookkeepAsReportResource>.asReportPrimaryModel(): List<BookkeepAsReport> {
    val list: MutableList<BookkeepAsReport> = mutableListOf()
    this.forEach {
        var dummy = false
        for (i in list) {
            if (i.categoryPrimary == it.categoryPrimaryEntityList?.get(0)?.asExternalModel()) {
                i.bookkeepList.add(it.bookkeepEntity!!.asExternalModel())
                dummy = true
            }
        }
        // No existing group matched, so this row opens a new group and sets that group's category
        // keys.
        if (!dummy) {
            BookkeepAsReport().also { bookkeepAsReport ->
                bookkeepAsReport.bookkeepList.add(it.bookkeepEntity!!.asExternalModel())
                bookkeepAsReport.categorySecondary = it.categorySecondaryEntityList?.get(0)?.asExternalModel()
                bookkeepAsReport.categoryPrimary = it.categoryPrimaryEntityList?.get(0)?.asExternalModel()
                list.add(bookkeepAsReport)
            }
        }
    }
    return list
}

/**
 * Works the same way as the primary grouping, but is keyed on the secondary category. The primary
 * category stored in each group comes from its first row.
 */
fun List<BookkeepAsReportResource>.asReportSecondaryModel(): List<BookkeepAsReport> {
    val list: MutableList<BookkeepAsReport> = mutableListOf()
    this.forEach {
        var dummy = false
        for (i in list) {
            if (i.categorySecondary == it.categorySecondaryEntityList?.get(0)?.asExternalModel()) {
                i.bookkeepList.add(it.bookkeepEntity!!.asExternalModel())
                dummy = true
            }
        }
        if (!dummy) {
            BookkeepAsReport().also { bookkeepAsReport ->
                bookkeepAsReport.bookkeepList.add(it.bookkeepEntity!!.asExternalModel())
                bookkeepAsReport.categorySecondary = it.categorySecondaryEntityList?.get(0)?.asExternalModel()
                bookkeepAsReport.categoryPrimary = it.categoryPrimaryEntityList?.get(0)?.asExternalModel()
                list.add(bookkeepAsReport)
            }
        }
    }
    return list
}
