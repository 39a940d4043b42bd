/*
 * Gson model for a JSON response made of a status code, a message, two string fields and an
 * optional list of invoice rows, each holding a nested date object. @Keep and each @SerializedName
 * keep property names tied to the JSON keys even if code shrinking renames the Kotlin names. Gson
 * fills all three classes by reflection, and each class overrides toString to give a readable,
 * line-broken dump that nests the inner classes through their own overrides.
 */
package com.zentetec.smoney_android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * details is the only nullable property, so a response without rows can parse. Gson sets fields by
 * reflection rather than through the constructor's null checks, so a missing key can still leave a
 * non-null-typed property null at runtime.
 */
@Keep
data class GovCInvHeaderResponseBody(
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
     * details prints through List.toString, which calls each Detail's override, and that in turn
     * calls InvDate's override, so the whole tree prints in one string; a null list prints as
     * null.
     */
    override fun toString(): String {
        return "GovCarrierInvHeaderResponseBody( " +
                "code= $code,\n " +
                "details= $details,\n " +
                "msg= '$msg',\n " +
                "onlyWinningInv= '$onlyWinningInv',\n " +
                "v= '$v'\n)"
    }

    /**
     * One invoice row. amount is kept as a String rather than a number, and invDate is a
     * structured object rather than a string, matching how the JSON carries them.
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
         * String values are wrapped in single quotes while Int and Boolean values print bare, so
         * the printed output shows each value's JSON type.
         */
        override fun toString(): String {
            return "Detail( " +
                    "amount= '$amount',\n " +
                    "buyerBan= '$buyerBan',\n " +
                    "cardNo= '$cardNo',\n " +
                    "cardType= '$cardType',\n " +
                    "donateMark= $donateMark,\n " +
                    "invDate= $invDate,\n " +
                    "invDonatable= $invDonatable,\n " +
                    "invNum= '$invNum',\n " +
                    "invPeriod= '$invPeriod',\n " +
                    "invStatus= '$invStatus',\n " +
                    "invoiceTime= '$invoiceTime',\n " +
                    "rowNum= $rowNum,\n " +
                    "sellerAddress= '$sellerAddress',\n " +
                    "sellerBan= '$sellerBan',\n " +
                    "sellerName= '$sellerName'\n" +
                    ")"
        }

        /**
         * Broken-down date fields, all Int except time, which is a Long.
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
        ) {
            /**
             * All values here are numeric, so none are quoted.
             */
            override fun toString(): String {
                return "InvDate( " +
                        "date= $date,\n " +
                        "day= $day,\n " +
                        "hours= $hours,\n " +
                        "minutes= $minutes,\n " +
                        "month= $month,\n " +
                        "seconds= $seconds,\n " +
                        "time= $time,\n " +
                        "timezoneOffset= $timezoneOffset,\n " +
                        "year= $year\n" +
                        ")"
            }
        }
    }
}
