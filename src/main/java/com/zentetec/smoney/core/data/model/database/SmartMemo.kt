/*
 * Copies a smart memo's id, category ids, name, amount and count into its entity, with no field
 * renamed or changed.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.SmartMemoEntity
import com.zentetec.smoney.core.model.database.SmartMemo

fun SmartMemo.asEntity(): SmartMemoEntity {
    return SmartMemoEntity(
        id = this.id,
        smPrimaryCategoryId = this.smPrimaryCategoryId,
        smSecondaryCategoryId = this.smSecondaryCategoryId,
        smName = this.smName,
        smAmount = this.smAmount,
        smCount = this.smCount,
    )
}
