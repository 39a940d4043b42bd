/*
 * Holds a subscription status response parsed by Gson, where each @SerializedName maps a JSON key
 * onto a nullable property, so a missing key leaves that property null. Both nested serial types
 * carry the same six fields and differ only in what their toString reports.
 */
package com.zentetec.smoney_android.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zentetec.smoney_android.helper.CalendarHelper

@Keep
data class SubscribeModel(
    @SerializedName("expiredSerials")
    val expiredSerials: List<ExpiredSerials>?,
    @SerializedName("serials")
    val serials: List<Serial>?,
    @SerializedName("statusCode")
    val statusCode: Int?
) {

    override fun toString(): String {
        // Inside with, the last toString call binds to the StringBuilder, not to this model, so it
        // returns the built text instead of recursing.
        return with(StringBuilder()) {
            append("SubscribeModel [")
            append("expiredSerials: ").append(expiredSerials)
            append(", serials: ").append(serials)
            append(", statusCode: ").append(statusCode)
            append("]")
            toString()
        }
    }




    @Keep
    data class ExpiredSerials(
        @SerializedName("coupon_code_id")
        val couponCodeId: Int?,
        @SerializedName("end_at")
        val endAt: Long?,
        @SerializedName("order_id")
        val orderId: Int?,
        @SerializedName("serial_id")
        val serialId: Int?,
        @SerializedName("source")
        val source: Int?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Reports only couponCodeId and title and leaves the other four fields out.
         */
        override fun toString(): String {
            return "ExpiredSerials [" +
                    "couponCodeId: " + couponCodeId +
                    ", title: " + title +
                    "]"
        }
    }



    @Keep
    data class Serial(
        @SerializedName("coupon_code_id")
        val couponCodeId: Int?,
        @SerializedName("end_at")
        val endAt: Long?,
        @SerializedName("order_id")
        val orderId: Int?,
        @SerializedName("serial_id")
        val serialId: Int?,
        @SerializedName("source")
        val source: Int?,
        @SerializedName("title")
        val title: String?
    ) {
        override fun toString(): String {
            // When endAt is null the safe call yields null, so the text shows null instead of a
            // formatted date.
            return "Serial [" +
                    "couponCodeId: " + couponCodeId +
                    ", end_at: " + endAt?.let { CalendarHelper.getCalendarYMD(it) } +
                    ", serialId: " + serialId +
                    ", title: " + title +
                    "]"
        }
    }
}
