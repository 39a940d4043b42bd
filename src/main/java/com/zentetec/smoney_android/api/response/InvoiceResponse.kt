/*
 * Describes the JSON body of the invoice API as nested immutable data classes that Gson fills by
 * matching each @SerializedName key, while @Keep keeps the classes and fields through code
 * shrinking so those reflective lookups still match. Data runs from InvoiceResponse through its
 * single Response into a list of Detail invoices. Each invoice has one InvDate and one
 * DetailHeader, and each header has a list of ItemDetail line items. Gson sets fields by
 * reflection rather than through Kotlin's null checks, so a key absent from the JSON can leave a
 * non-null typed property holding null.
 */
package com.zentetec.smoney_android.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response data class for the invoice API
 */
@Keep
data class InvoiceResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    
    @SerializedName("msg")
    val msg: String,
    
    @SerializedName("code")
    val code: Int,
    
    @SerializedName("source")
    val source: String,
    
    @SerializedName("response")
    val response: Response
) {
    /**
     * Inner payload under the "response" key. Its code is a String, while the outer
     * InvoiceResponse.code is an Int, so the two cannot be compared without converting one of
     * them. The details list holds one Detail per invoice and is empty when the JSON array is
     * empty.
     */
    @Keep
    data class Response(
        @SerializedName("v")
        val v: String,
        
        @SerializedName("code")
        val code: String,
        
        @SerializedName("msg")
        val msg: String,
        
        @SerializedName("onlyWinningInv")
        val onlyWinningInv: String,
        
        @SerializedName("details")
        val details: List<Detail>
    ) {
        /**
         * One invoice row. Here rowNum and donateMark are Ints, while amount is a String that
         * callers must parse before doing arithmetic. The invoice date comes twice: as the
         * structured invDate object here, and as a plain string in the nested DetailHeader.
         */
        @Keep
        data class Detail(
            @SerializedName("rowNum")
            val rowNum: Int,
            
            @SerializedName("invNum")
            val invNum: String,
            
            @SerializedName("cardType")
            val cardType: String,
            
            @SerializedName("cardNo")
            val cardNo: String,
            
            @SerializedName("sellerName")
            val sellerName: String,
            
            @SerializedName("invStatus")
            val invStatus: String,
            
            @SerializedName("invDonatable")
            val invDonatable: String,
            
            @SerializedName("amount")
            val amount: String,
            
            @SerializedName("invPeriod")
            val invPeriod: String,
            
            @SerializedName("donateMark")
            val donateMark: Int,
            
            @SerializedName("invDate")
            val invDate: InvDate,
            
            @SerializedName("sellerBan")
            val sellerBan: String,
            
            @SerializedName("sellerAddress")
            val sellerAddress: String,
            
            @SerializedName("invoiceTime")
            val invoiceTime: String,
            
            @SerializedName("buyerBan")
            val buyerBan: String,
            
            @SerializedName("currency")
            val currency: String,
            
            @SerializedName("details")
            val details: DetailHeader
        ) {
            /**
             * Splits the invoice date into separate numeric fields and also carries two Long
             * values, time and realTimestamp. Gson fills each field straight from the JSON number
             * with the same key, without checking any of them against the others.
             */
            @Keep
            data class InvDate(
                @SerializedName("year")
                val year: Int,
                
                @SerializedName("month")
                val month: Int,
                
                @SerializedName("date")
                val date: Int,
                
                @SerializedName("day")
                val day: Int,
                
                @SerializedName("hours")
                val hours: Int,
                
                @SerializedName("minutes")
                val minutes: Int,
                
                @SerializedName("time")
                val time: Long,
                
                @SerializedName("timezoneOffset")
                val timezoneOffset: Int,
                
                @SerializedName("realTimestamp")
                val realTimestamp: Long
            )
            
            /**
             * Header for an invoice's line items, nested under the invoice's own "details" key. It
             * repeats several invoice fields, such as invNum and amount, as strings. The
             * overridden toString prints it under the name "Detail(" rather than DetailHeader, so
             * the two look alike in logs, but equals, hashCode and copy are still the generated
             * data class versions.
             */
            @Keep
            data class DetailHeader(
                @SerializedName("v")
                val v: String,
                
                @SerializedName("code")
                val code: String,
                
                @SerializedName("msg")
                val msg: String,
                
                @SerializedName("invNum")
                val invNum: String,
                
                @SerializedName("invDate")
                val invDate: String,
                
                @SerializedName("sellerName")
                val sellerName: String,
                
                @SerializedName("amount")
                val amount: String,
                
                @SerializedName("invStatus")
                val invStatus: String,
                
                @SerializedName("invPeriod")
                val invPeriod: String,
                
                @SerializedName("details")
                val details: List<ItemDetail>
            ) {
                // Printed under the name "Detail"
                override fun toString(): String =
                    "Detail(v=$v, code=$code, msg=$msg, invNum=$invNum, invDate=$invDate, " +
                        "sellerName=$sellerName, amount=$amount, invStatus=$invStatus, " +
                        "invPeriod=$invPeriod, details=$details)"

                // A single line item. Every field is a String, including rowNum and quantity,
                // unlike the Int rowNum in Detail, so sorting or totalling items needs explicit
                // parsing and handling of values that are not numbers.
                @Keep
                data class ItemDetail(
                    @SerializedName("rowNum")
                    val rowNum: String,
                    
                    @SerializedName("description")
                    val description: String,
                    
                    @SerializedName("quantity")
                    val quantity: String,
                    
                    @SerializedName("unitPrice")
                    val unitPrice: String,
                    
                    @SerializedName("amount")
                    val amount: String
                )
            }
        }
    }
}
