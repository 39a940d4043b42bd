/*
 * Copies a barcode model's four fields into its database entity unchanged, including the time of
 * the last successful sync.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.BarcodeEntity
import com.zentetec.smoney.core.model.database.Barcode

fun Barcode.asEntity(): BarcodeEntity {
    return BarcodeEntity(
        id = this.id,
        name = this.name,
        isDisable = this.isDisable,
        lastSuccessfulSyncTime = this.lastSuccessfulSyncTime
    )
}
