/*
 * Holds one DbCombineDAO result: Room fills the embedded book_keep row, then loads the secondary
 * and primary category rows whose ids match that row's columns.
 */
package com.zentetec.smoney_android.database

import androidx.room.Embedded
import androidx.room.Relation
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel

/**
 * 這個model只負責接收[DbCombineDAO]的查詢結果
 */

class DbCombineModelOri {

    /**同時讀取book_keep*/
    @Embedded
    var bookkeepModel: BookkeepModel? = null


    /**依bk_secondary_category_id關聯二級分類*/
    @Relation(entityColumn = "secondary_category_id", parentColumn = "bk_secondary_category_id")
    var secondaryCategoryModelList: List<SecondaryCategoryModel>? = null

    /**
     * Matches bk_primary_category_id to primary_category_id; Room stores the matches as a list,
     * which is empty when none exist.
     */
    @Relation(entityColumn = "primary_category_id", parentColumn = "bk_primary_category_id")
    var primaryCategoryModelList: List<PrimaryCategoryModel>? = null
}
