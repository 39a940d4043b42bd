/*
 * Holds the e-invoice detail body that Gson builds from JSON: invoice header fields plus an
 * optional list of line items, with each value kept as a string.
 */
package com.zentetec.smoney_android.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EInvoiceDetailResponse(
    @SerializedName("msg") val msg: String,
    @SerializedName("code") val code: String,
    @SerializedName("buyerBan") val buyerBan: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("details") val details: List<Detail>?,
    @SerializedName("invDate") val invDate: String,
    @SerializedName("invNum") val invNum: String,
    @SerializedName("invPeriod") val invPeriod: String,
    @SerializedName("invStatus") val invStatus: String,
    @SerializedName("invoiceTime") val invoiceTime: String,
    @SerializedName("sellerAddress") val sellerAddress: String,
    @SerializedName("sellerBan") val sellerBan: String,
    @SerializedName("sellerName") val sellerName: String
) {
    /**
     * Prints one field per line, with text values in single quotes. Details is printed through the
     * list's own toString, which calls Detail.toString for each item; a null list prints as null.
     */
    override fun toString(): String {
        return "GovEInvDetailResponseBody( msg= '$msg',\n code= '$code',\n buyerBan= '$buyerBan',\n" +
            " currency= '$currency',\n details= $details,\n invDate= '$invDate',\n invNum= '$invNum',\n" +
            " invPeriod= '$invPeriod',\n invStatus= '$invStatus',\n invoiceTime= '$invoiceTime',\n" +
            " sellerAddress= '$sellerAddress',\n sellerBan= '$sellerBan',\n sellerName= '$sellerName'\n)"
    }

    /**
     * Amount, quantity and unit price arrive as strings, so any arithmetic needs parsing first.
     */
    @Keep
    data class Detail(
        @SerializedName("amount") val amount: String,
        @SerializedName("description") val description: String,
        @SerializedName("quantity") val quantity: String,
        @SerializedName("rowNum") val rowNum: String,
        @SerializedName("unitPrice") val unitPrice: String
    ) {
        /**
         * Uses the same one-field-per-line layout, so it nests inside the parent's output.
         */
        override fun toString(): String {
            return "Detail( amount= '$amount',\n description= '$description',\n quantity= '$quantity',\n" +
                " rowNum= '$rowNum',\n unitPrice= '$unitPrice'\n)"
        }
    }
}
