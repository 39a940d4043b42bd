/*
 * Room result holder pairing one embedded regular income row with the secondary categories linked
 * to it by category id.
 */
package com.zentetec.smoney_android.database.regular_income.regular_income_and_category

import androidx.room.Embedded
import androidx.room.Relation

import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel

/**
 * @Transaction 标签
 * 此注解关联请放入 Dao class 中 (见 RegularIncomeAndCategoryDao.kt)
 */
class RegularIncomeAndCategoryModel {
    @Embedded
    var regularIncome: RegularIncomeModel? = null

    /**
     * Room fills this with a second query that matches rie_secondary_category_id to
     * secondary_category_id, so it can hold zero or more categories.
     */
    @Relation(parentColumn = "rie_secondary_category_id", entityColumn = "secondary_category_id")
    var secondaryCategoryModel: List<SecondaryCategoryModel>? = null
}
