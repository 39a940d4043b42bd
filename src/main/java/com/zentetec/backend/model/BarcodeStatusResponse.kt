/*
 * Models a JSON status response that Gson fills through the SerializedName keys: a code, a
 * message, nested account Info and an update-required flag, plus an optional lastLoginType that
 * defaults to null.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these members, which Gson finds by
 * reflection.
 */
@Keep
data class BarcodeStatusResponse(
    val code: Int,
    val msg: String,
    val info: Info,
    @SerializedName("is_update_required") val isUpdateRequired: Boolean,
    /**
     * 此欄位已從後台移除
     */
    @SerializedName("last_login_type") @Deprecated("此欄位已從後台移除") val lastLoginType: String? = null
) {
    /**
     * Info's userId is nullable, unlike the other three fields.
     */
    @Keep
    data class Info(
        @SerializedName("is_email_verified") val isEmailVerified: Boolean,
        val email: String,
        val barcode: String,
        @SerializedName("user_id") val userId: Int? = null
    )
}
