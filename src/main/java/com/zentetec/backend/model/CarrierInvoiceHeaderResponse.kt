/*
 * Describes the shape of a JSON reply that Gson turns into objects: a top-level code, msg and two
 * string fields, plus an optional list of detail rows, each holding its own nested date object.
 * Gson matches each property to the key in its @SerializedName, so renaming a Kotlin property
 * keeps the mapping, while changing a key string breaks it. @Keep on all three classes stops code
 * shrinking from removing or renaming them, which reflective parsing needs.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * details is the only nullable property, so callers must handle a null list as well as an empty
 * one.
 */
@Keep
data class CarrierInvoiceHeaderResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: List<Detail>?,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("onlyWinningInv")
    val onlyWinningInv: String,
    @SerializedName("v")
    val v: String
) {
    /**
     * One element of details; every field is read straight from the matching JSON key.
     */
    @Keep
    data class Detail(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("buyerBan")
        val buyerBan: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("cardType")
        val cardType: String,
        @SerializedName("donateMark")
        val donateMark: Int,
        @SerializedName("invDate")
        val invDate: InvDate,
        @SerializedName("invDonatable")
        val invDonatable: Boolean,
        @SerializedName("invNum")
        val invNum: String,
        @SerializedName("invPeriod")
        val invPeriod: String,
        @SerializedName("invStatus")
        val invStatus: String,
        @SerializedName("invoiceTime")
        val invoiceTime: String,
        @SerializedName("rowNum")
        val rowNum: Int,
        @SerializedName("sellerAddress")
        val sellerAddress: String,
        @SerializedName("sellerBan")
        val sellerBan: String,
        @SerializedName("sellerName")
        val sellerName: String
    ) {
        /**
         * Date parts arrive as separate integers, while time is the only Long.
         */
        @Keep
        data class InvDate(
            @SerializedName("date")
            val date: Int,
            @SerializedName("day")
            val day: Int,
            @SerializedName("hours")
            val hours: Int,
            @SerializedName("minutes")
            val minutes: Int,
            @SerializedName("month")
            val month: Int,
            @SerializedName("seconds")
            val seconds: Int,
            @SerializedName("time")
            val time: Long,
            @SerializedName("timezoneOffset")
            val timezoneOffset: Int,
            @SerializedName("year")
            val year: Int
        )
    }
}
