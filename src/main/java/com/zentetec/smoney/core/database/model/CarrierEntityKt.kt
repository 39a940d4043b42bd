/*
 * Maps CarrierEntity to Carrier with id, barcode, name and isDisable only; the extra columns are
 * dropped.
 */
@file:JvmName("CarrierEntityKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.database.Carrier

fun CarrierEntity.asExternalModel() = Carrier(
    id = id,
    barcode = barcode,
    name = name,
    isDisable = isDisable,
)
