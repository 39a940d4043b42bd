package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.CarrierBarcodeLoginResponse
import com.zentetec.smoney.core.model.network.CarrierBarcodeLoginResult

/**
 * Exhaustive when without else, so a new response subtype fails compilation until mapped here.
 */
fun CarrierBarcodeLoginResponse.asExternalModel(): CarrierBarcodeLoginResult =
    when(this) {
        is CarrierBarcodeLoginResponse.Success -> {
            // The response's barcode becomes cardNo.
            CarrierBarcodeLoginResult.Success(
                statusCode = statusCode,
                accessToken = accessToken,
                cardNo = barcode,
                email = email,
                mobile = mobile,
                userId = userId
            )
        }

        is CarrierBarcodeLoginResponse.Failure -> {
            // message maps to msg and name to userActionRequired.
            CarrierBarcodeLoginResult.Failure(
                statusCode = statusCode,
                msg = message,
                userActionRequired = name
            )
        }
    }
