/*
 * Copies the backend barcode status response into the app's BarcodeStatus model by named
 * arguments.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.BarcodeStatusResponse
import com.zentetec.smoney.core.model.BarcodeStatus

fun BarcodeStatusResponse.asExternalModel() = BarcodeStatus(
    code = code,
    msg = msg,
    isUpdateRequired = isUpdateRequired
)
