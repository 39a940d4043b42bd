/*
 * Converts a primary category model to its entity for storage. Every field, including color and
 * sort order, keeps the same name on both sides.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.CategoryPrimaryEntity
import com.zentetec.smoney.core.model.database.CategoryPrimary

/**
 * Copies the fields.
 */
fun CategoryPrimary.asEntity(): CategoryPrimaryEntity {
    return CategoryPrimaryEntity(
        primaryCateId = this.primaryCateId,
        type = this.type,
        name = this.name,
        isDisable = this.isDisable,
        color = this.color,
        sort = this.sort
    )
}
