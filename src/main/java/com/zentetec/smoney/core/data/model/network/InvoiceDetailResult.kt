/*
 * Translates an invoice detail response into the app's result. Success carries the header fields
 * and line items, while Failure and Void map to their single-instance counterparts.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.smoney.core.model.network.InvoiceDetailResult

fun InvoiceDetailResponse.asExternalModel(): InvoiceDetailResult {
    // Success arguments are positional and must follow the result constructor's order. A null
    // details list stays null rather than becoming empty, and each line item is copied into a
    // Success.Detail.
    return when (this) {
        is InvoiceDetailResponse.Success -> InvoiceDetailResult.Success(
            msg,
            code,
            buyerBan,
            currency,
            invDate,
            invNum,
            invoiceTime,
            invPeriod,
            invStatus,
            sellerAddress,
            sellerBan,
            sellerName,
            details?.map { detail ->
                InvoiceDetailResult.Success.Detail(
                    detail.amount,
                    detail.description,
                    detail.quantity,
                    detail.rowNum,
                    detail.unitPrice
                )
            }
        )

        // Failure and Void are matched by equality, not by type, as single instances. Without an
        // else branch, any new response case must be added here.
        InvoiceDetailResponse.Failure -> InvoiceDetailResult.Failure
        InvoiceDetailResponse.Void -> InvoiceDetailResult.Void
    }
}
