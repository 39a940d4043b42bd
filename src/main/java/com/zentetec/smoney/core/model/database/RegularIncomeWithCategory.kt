/*
 * Room result type that embeds a RegularIncome and loads its related CategorySecondary rows.
 */
package com.zentetec.smoney.core.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Both properties default to null.
 */
data class RegularIncomeWithCategory(
    @Embedded val regularIncome: RegularIncome? = null,
    @Relation(
        parentColumn = "categoryId",
        entityColumn = "primaryCateId"
    )
    val categorySecondary: List<CategorySecondary>? = null
)
