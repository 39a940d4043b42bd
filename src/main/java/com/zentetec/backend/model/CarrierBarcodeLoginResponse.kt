/*
 * Gives the two result shapes of a barcode login. Success carries the account, barcode and carrier
 * fields, and Failure carries a message and a name. Both carry statusCode. Because the class is
 * sealed, a Kotlin when over it can be exhaustive with just these two cases.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 條碼登入的回應，分為成功與失敗兩種結果。
 */
sealed class CarrierBarcodeLoginResponse {
    /**
     * isEmailVerified is an Int here, while BarcodeStatusResponse.Info uses a Boolean. Only
     * accessToken and ttl may be null, and both default to null.
     */
    @Keep
    data class Success(
        @SerializedName("statusCode") val statusCode: Int,
        @SerializedName("access_token") val accessToken: String? = null,
        @SerializedName("barcode") val barcode: String,
        @SerializedName("email") val email: String,
        @SerializedName("is_email_verified") val isEmailVerified: Int,
        @SerializedName("login_path") val loginPath: Int,
        @SerializedName("mobile") val mobile: String,
        @SerializedName("public_carrier_id") val publicCarrierId: String,
        @SerializedName("ttl") val ttl: Int? = null,
        @SerializedName("user_id") val userId: Int
    ) : CarrierBarcodeLoginResponse()

    /**
     * Failure has no defaults, so building one in Kotlin needs all three values.
     */
    @Keep
    data class Failure(
        @SerializedName("statusCode") val statusCode: Int,
        @SerializedName("message") val message: String,
        @SerializedName("name") val name: String
    ) : CarrierBarcodeLoginResponse()
}
