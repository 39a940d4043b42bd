/*
 * Gson model classes for an invoice-list response, nested as envelope, then response body, then
 * one Detail per invoice, each holding a date object and a DetailInfo with its item lines. Gson
 * fills the properties by reflection, matching each @SerializedName key to the JSON. @Keep stops
 * code shrinking from removing or renaming these classes.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope. Parsing fails if "response" is not a JSON object, and also if statusCode or
 * code hold text that is not numeric. Its msg and code are separate from the inner Response's msg
 * and code; the inner code is typed String.
 */
@Keep
data class InvoicesResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("code") val code: Int,
    @SerializedName("source") val source: String,
    @SerializedName("response") val response: Response
) {
    /**
     * Inner response body. A "details" array with no entries gives an empty list.
     */
    @Keep
    data class Response(
        @SerializedName("v") val v: String,
        @SerializedName("code") val code: String,
        @SerializedName("msg") val msg: String,
        @SerializedName("onlyWinningInv") val onlyWinningInv: String,
        @SerializedName("details") val details: List<Detail>
    ) {
        /**
         * One invoice. Amount, status and period stay as strings, so callers must convert them
         * themselves. The date comes as an InvDate object, not text. sellerParentNickname is the
         * only property here declared nullable.
         */
        @Keep
        data class Detail(
            @SerializedName("rowNum") val rowNum: Int,
            @SerializedName("invNum") val invNum: String,
            @SerializedName("cardType") val cardType: String,
            @SerializedName("cardNo") val cardNo: String,
            @SerializedName("sellerName") val sellerName: String,
            @SerializedName("invStatus") val invStatus: String,
            @SerializedName("invDonatable") val invDonatable: String,
            @SerializedName("amount") val amount: String,
            @SerializedName("invPeriod") val invPeriod: String,
            @SerializedName("donateMark") val donateMark: Int,
            @SerializedName("invDate") val invDate: InvDate,
            @SerializedName("sellerBan") val sellerBan: String,
            @SerializedName("sellerAddress") val sellerAddress: String,
            @SerializedName("invoiceTime") val invoiceTime: String,
            @SerializedName("buyerBan") val buyerBan: String,
            @SerializedName("currency") val currency: String,
            @SerializedName("sellerParentNickname") val sellerParentNickname: String?,
            @SerializedName("details") val details: DetailInfo
        ) {
            /**
             * Nested details of one invoice, where invDate is a plain string. A property added
             * here will not be printed by the hand-written toString below unless it is also added
             * to that string.
             */
            @Keep
            data class DetailInfo(
                @SerializedName("v") val v: String,
                @SerializedName("code") val code: String,
                @SerializedName("msg") val msg: String,
                @SerializedName("invNum") val invNum: String,
                @SerializedName("invDate") val invDate: String,
                @SerializedName("sellerName") val sellerName: String,
                @SerializedName("amount") val amount: String,
                @SerializedName("invStatus") val invStatus: String,
                @SerializedName("invPeriod") val invPeriod: String,
                @SerializedName("details") val details: List<ItemDetail>
            ) {
                // Printed under the name "Detail", like the JSON object it models
                override fun toString(): String =
                    "Detail(v=$v, code=$code, msg=$msg, invNum=$invNum, invDate=$invDate, " +
                        "sellerName=$sellerName, amount=$amount, invStatus=$invStatus, " +
                        "invPeriod=$invPeriod, details=$details)"

                /**
                 * One item line. Every field, including quantity, prices and amount, is kept as
                 * the JSON string.
                 */
                @Keep
                data class ItemDetail(
                    @SerializedName("rowNum") val rowNum: String,
                    @SerializedName("description") val description: String,
                    @SerializedName("quantity") val quantity: String,
                    @SerializedName("unitPrice") val unitPrice: String,
                    @SerializedName("amount") val amount: String
                )
            }

            /**
             * Date split into numeric fields. Gson maps each key to a property of the same name,
             * so a JSON key that is missing or renamed leaves that property unfilled.
             */
            @Keep
            data class InvDate(
                @SerializedName("year") val year: Int,
                @SerializedName("month") val month: Int,
                @SerializedName("date") val date: Int,
                @SerializedName("day") val day: Int,
                @SerializedName("hours") val hours: Int,
                @SerializedName("minutes") val minutes: Int,
                @SerializedName("time") val time: Long,
                @SerializedName("timezoneOffset") val timezoneOffset: Int,
                @SerializedName("realTimestamp") val realTimestamp: Long
            )
        }
    }
}
