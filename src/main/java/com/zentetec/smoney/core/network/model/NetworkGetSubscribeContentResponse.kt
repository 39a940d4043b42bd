/*
 * Gson model for a subscription-content response: one list of current serials, one of expired
 * serials, and a status code. Gson matches the JSON keys named in @SerializedName. @Keep stops
 * code shrinking from removing or renaming these fields, which Gson finds by reflection.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The top-level fields are all nullable, so a key missing from the JSON is read as null instead of
 * failing.
 */
@Keep
data class NetworkGetSubscribeContentResponse(
    @SerializedName("expiredSerials")
    val expiredSerials: List<ExpiredSerials>?,
    @SerializedName("serials")
    val serials: List<Serial>?,
    @SerializedName("statusCode")
    val statusCode: Int?
) {
    /**
     * Same JSON keys and field types as Serial. Only the list that holds an entry tells an expired
     * serial from a current one.
     */
    @Keep
    data class ExpiredSerials(
        @SerializedName("coupon_code_id")
        val couponCodeId: Int?,
        @SerializedName("end_at")
        val endAt: Long?,
        @SerializedName("order_id")
        val orderId: Int? = null,
        @SerializedName("serial_id")
        val serialId: String?,
        @SerializedName("source")
        val source: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("in_app_product_id")
        val inAppProductId: String? = null,
        @SerializedName("is_lifetime")
        val isLifetime: Boolean,
    )

    /**
     * isLifetime is the only non-nullable field. The others, end_at included, may be null.
     */
    @Keep
    data class Serial(
        @SerializedName("coupon_code_id")
        val couponCodeId: Int?,
        @SerializedName("end_at")
        val endAt: Long?,
        @SerializedName("order_id")
        val orderId: Int? = null,
        @SerializedName("serial_id")
        val serialId: String?,
        @SerializedName("source")
        val source: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("in_app_product_id")
        val inAppProductId: String? = null,
        @SerializedName("is_lifetime")
        val isLifetime: Boolean,
    )
}
