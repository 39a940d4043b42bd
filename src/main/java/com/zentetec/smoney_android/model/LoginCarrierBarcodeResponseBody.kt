/*
 * Receives the JSON body of a carrier barcode login, with each @SerializedName mapping a JSON key
 * to a Kotlin property for Gson. Because carriers is typed Any, Gson fills it with whatever
 * generic structure the JSON holds there, such as a map or list.
 */
package com.zentetec.smoney_android.model

import com.google.gson.annotations.SerializedName

data class LoginCarrierBarcodeResponseBody(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("carriers")
    val carriers: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("is_email_verified")
    val isEmailVerified: Int,
    @SerializedName("login_path")
    val loginPath: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("public_carrier_id")
    val publicCarrierId: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("ttl")
    val ttl: Int,
    @SerializedName("user_id")
    val userId: Int
) {
    /**
     * Replaces the data-class default format with one property per line, putting string values in
     * single quotes and leaving numbers and carriers bare.
     */
    override fun toString(): String =
        "LoginCarrierBarcodeResponseBody ( accessToken=' $accessToken',\n barcode= '$barcode',\n carriers= $carriers,\n email= '$email',\n isEmailVerified= $isEmailVerified,\n loginPath= $loginPath,\n mobile= '$mobile',\n publicCarrierId= '$publicCarrierId',\n statusCode= $statusCode,\n ttl= $ttl,\n userId= $userId\n)"
}
