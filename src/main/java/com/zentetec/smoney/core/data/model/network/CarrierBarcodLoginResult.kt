/*
 * Converts a carrier barcode login response into the app's result type, keeping the split between
 * success and failure: each response subtype maps to its matching result subtype with the same
 * fields.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.CarrierBarcodeLoginResponse
import com.zentetec.smoney.core.model.network.CarrierBarcodeLoginResult

/**
 * This when is used as an expression and has no else branch, so it must cover every response
 * subtype. Adding a new subtype breaks compilation here until it is handled.
 */
fun CarrierBarcodeLoginResponse.asExternalModel(): CarrierBarcodeLoginResult =
    when(this) {
        is CarrierBarcodeLoginResponse.Success -> {
            CarrierBarcodeLoginResult.Success(
                statusCode = statusCode,
                accessToken = accessToken,
                barcode = barcode,
                email = email,
                mobile = mobile,
                userId = userId
            )
        }

        is CarrierBarcodeLoginResponse.Failure -> {
            CarrierBarcodeLoginResult.Failure(
                statusCode = statusCode,
                message = message,
                name = name
            )
        }
    }
