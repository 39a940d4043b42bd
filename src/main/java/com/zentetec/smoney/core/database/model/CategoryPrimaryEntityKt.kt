/*
 * Builds the external CategoryPrimary model from a stored primary-category row, passing six fields
 * in constructor order.
 */
package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.database.CategoryPrimary

fun CategoryPrimaryEntity.asExternalModel(): CategoryPrimary {
    return CategoryPrimary(
        primaryCateId,
        type,
        name,
        isDisable,
        color,
        sort
    )
}
