/*
 * Maps a subscription JSON response to Kotlin properties through Gson's SerializedName keys, while
 * Keep stops code shrinking from renaming them. Expired and active serials share one field layout.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so a missing key yields null rather than an empty list.
 */
@Keep
data class SubscribeResponse(
    @SerializedName("expiredSerials") val expiredSerials: List<ExpiredSerials>?,
    @SerializedName("serials") val serials: List<Serial>?,
    @SerializedName("statusCode") val statusCode: Int?
) {
    /**
     * Gson fills fields without running this constructor, so the = null defaults only apply in
     * Kotlin code, and an absent is_lifetime reads as false.
     */
    @Keep
    data class ExpiredSerials(
        @SerializedName("coupon_code_id") val couponCodeId: Int?,
        @SerializedName("end_at") val endAt: Long?,
        @SerializedName("order_id") val orderId: Int? = null,
        @SerializedName("serial_id") val serialId: Int?,
        @SerializedName("source") val source: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("in_app_product_id") val inAppProductId: String? = null,
        @SerializedName("is_lifetime") val isLifetime: Boolean
    )

    /**
     * Same keys as ExpiredSerials but a distinct type, so moving between them means copying each
     * field.
     */
    @Keep
    data class Serial(
        @SerializedName("coupon_code_id") val couponCodeId: Int?,
        @SerializedName("end_at") val endAt: Long?,
        @SerializedName("order_id") val orderId: Int? = null,
        @SerializedName("serial_id") val serialId: Int?,
        @SerializedName("source") val source: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("in_app_product_id") val inAppProductId: String? = null,
        @SerializedName("is_lifetime") val isLifetime: Boolean
    )
}
