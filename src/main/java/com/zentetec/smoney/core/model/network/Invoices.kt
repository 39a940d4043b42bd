/*
 * Holds a status code and a list of invoices, and each invoice nests its own line items through
 * ItemDetail.
 */
package com.zentetec.smoney.core.model.network

data class Invoices(
    val statusCode: Int,
    val details: List<Detail>,
) {
    data class Detail(
        val cardNo: String,
        val cardType: String,
        val donateMark: Int,
        val invNum: String,
        val invStatus: String,
        val amount: String,
        val realTimestamp: Long,
        val invPeriod: String,
        val sellerAddress: String,
        val sellerBan: String,
        val sellerName: String,
        val details: List<ItemDetail>,
    ) {
        /**
         * Quantity, unit price and amount are strings here, so callers must parse them before
         * doing any arithmetic.
         */
        data class ItemDetail(
            val rowNum: String,
            val description: String,
            val quantity: String,
            val unitPrice: String,
            val amount: String,
        )
    }
}
