/*
 * Models the result of a barcode login as either a success or a failure.
 */
package com.zentetec.smoney.core.model.network

/**
 * Being sealed, a when over it covers just these two cases.
 */
sealed class CarrierBarcodeLoginResult {

    /**
     * The access token is the only field here that may be null.
     */
    data class Success(
        val statusCode: Int,
        val accessToken: String?,
        val barcode: String,
        val email: String,
        val mobile: String,
        val userId: Int
    ) : CarrierBarcodeLoginResult()

    /**
     * Failure carries a status code with a message and a name.
     */
    data class Failure(
        val statusCode: Int,
        val message: String,
        val name: String
    ) : CarrierBarcodeLoginResult()
}
