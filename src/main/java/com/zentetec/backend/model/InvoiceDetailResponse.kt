/*
 * Models an invoice lookup result as a sealed hierarchy: Success carries the invoice header fields
 * and its line items, while Void and Failure are singletons without data, so a when over the type
 * covers all three cases without an else branch.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

sealed class InvoiceDetailResponse {
    @Keep
    data class Success(
        @SerializedName("msg") val msg: String,
        @SerializedName("code") val code: String,
        @SerializedName("buyerBan") val buyerBan: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("details") val details: List<Detail>?,
        @SerializedName("invDate") val invDate: String,
        @SerializedName("invNum") val invNum: String,
        @SerializedName("invPeriod") val invPeriod: String?,
        @SerializedName("invStatus") val invStatus: String,
        @SerializedName("invoiceTime") val invoiceTime: String?,
        @SerializedName("sellerAddress") val sellerAddress: String?,
        @SerializedName("sellerBan") val sellerBan: String?,
        @SerializedName("sellerName") val sellerName: String?
    ) : InvoiceDetailResponse() {
        /**
         * 詳細項目資料類別
         */
        @Keep
        data class Detail(
            @SerializedName("amount") val amount: String,
            @SerializedName("description") val description: String,
            @SerializedName("quantity") val quantity: String,
            @SerializedName("rowNum") val rowNum: String,
            @SerializedName("unitPrice") val unitPrice: String
        )
    }
    
    /**
     * As singletons, Void and Failure each have one instance, so an identity check and a type
     * check give the same answer.
     */
    object Void : InvoiceDetailResponse()
    object Failure : InvoiceDetailResponse()
}
