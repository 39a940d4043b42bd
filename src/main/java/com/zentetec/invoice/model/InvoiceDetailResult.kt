/*
 * Models an invoice detail outcome as one of three cases: two data-free singletons, Failure and
 * Void, or Success holding the invoice fields and an optional list of line items.
 */
package com.zentetec.invoice.model

sealed class InvoiceDetailResult {
    object Failure : InvoiceDetailResult()

    object Void : InvoiceDetailResult()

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
        val details: List<Detail>?,
    ) : InvoiceDetailResult() {

        /**
         * Line items keep amounts, quantities, prices and row numbers as text.
         */
        data class Detail(
            val amount: String,
            val description: String,
            val quantity: String,
            val rowNum: String,
            val unitPrice: String,
        )
    }
}
