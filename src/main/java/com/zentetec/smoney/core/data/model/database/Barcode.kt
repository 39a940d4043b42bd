package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.BarcodeEntity
import com.zentetec.smoney.core.model.database.Barcode

/**
 * The model's isDisable is stored in the entity's deleted column.
 */
fun Barcode.asEntity(): BarcodeEntity {
    return BarcodeEntity(
        id = this.id,
        name = this.name,
        deleted = this.isDisable,
        lastSuccessfulSyncTime = this.lastSuccessfulSyncTime
    )
}
