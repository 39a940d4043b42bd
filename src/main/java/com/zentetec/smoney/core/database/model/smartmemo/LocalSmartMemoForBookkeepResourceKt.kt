/*
 * Copies the Room row's id, name and amount, in that order, into the core model.
 */
package com.zentetec.smoney.core.database.model.smartmemo

import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource

fun LocalSmartMemoForBookkeepResource.asExternalModel() = SmartMemoForBookkeepResource(
    id,
    name,
    amount
)
