/*
 * Models the outcome of an invoice detail lookup as a sealed hierarchy, so a `when` over it must
 * cover Success, Void and Failure.
 */
package com.zentetec.smoney.core.model.network

sealed class InvoiceDetailResult {
    data class Success(
        val msg: String,
        val code: String,
        val buyerBan: String?,
        val currency: String?,
        val invDate: String,
        val invNum: String,
        val invoiceTime: String?,
        val invPeriod: String?,
        val invStatus: String,
        val sellerAddress: String?,
        val sellerBan: String?,
        val sellerName: String?,
        val details: List<Detail>?
    ) : InvoiceDetailResult() {
        /**
         * Every line item field, amounts and prices included, is held as a String.
         */
        data class Detail(
            val amount: String,
            val description: String,
            val quantity: String,
            val rowNum: String,
            val unitPrice: String
        )
    }

    /**
     * A singleton with no payload, distinct from Failure.
     */
    object Void : InvoiceDetailResult()

    object Failure : InvoiceDetailResult()
}
