/*
 * Loads a regular income rule together with its secondary category rows and maps both into one
 * core model.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.Embedded
import androidx.room.Relation
import com.zentetec.smoney.core.model.database.RegularIncomeWithCategory

data class RegularIncomeWithCategoryResource(

    @Embedded
    var regularIncome: RegularIncomeEntity? = null,

    @Relation(parentColumn = "rie_secondary_category_id", entityColumn = "secondary_category_id")
    var categorySecondaryEntity: List<CategorySecondaryEntity>? = null
)

/**
 * A null rule or category list stays null; otherwise the categories are copied into an ArrayList.
 */
fun RegularIncomeWithCategoryResource.asExternalModel(): RegularIncomeWithCategory =
    RegularIncomeWithCategory(
        regularIncome = regularIncome?.asExternalModel(),
        categorySecondary = categorySecondaryEntity?.map { it.asExternalModel() }
            ?.let { ArrayList(it) }
    )
