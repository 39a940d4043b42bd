/*
 * Builds the external CategorySecondary model from a stored secondary-category row.
 */
package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.database.CategorySecondary

fun CategorySecondaryEntity.asExternalModel(): CategorySecondary {
    // Of the six extra columns, only sc_extra_int_2 is passed, as the last argument.
    return CategorySecondary(
        secondaryCateId,
        type,
        primaryCateId,
        name,
        iconUrl,
        usedTimes,
        isDisable,
        sc_extra_int_2
    )
}
