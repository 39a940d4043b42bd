/*
 * Converts a backend invoice detail response into InvoiceDetailResult with the same three
 * outcomes; JvmName fixes the class name Java callers see for this top-level function.
 */
@file:JvmName("InvoiceDetailResultKt")

package com.zentetec.invoice.model

import com.zentetec.backend.model.InvoiceDetailResponse

/**
 * Success fields are copied one to one, and a null details list stays null rather than becoming
 * empty; the when has no else, so every response case must be matched.
 */
fun InvoiceDetailResponse.asExternalModel(): InvoiceDetailResult = when (this) {
    is InvoiceDetailResponse.Success -> InvoiceDetailResult.Success(
        msg = msg,
        code = code,
        buyerBan = buyerBan,
        currency = currency,
        invDate = invDate,
        invNum = invNum,
        invoiceTime = invoiceTime,
        invPeriod = invPeriod,
        invStatus = invStatus,
        sellerAddress = sellerAddress,
        sellerBan = sellerBan,
        sellerName = sellerName,
        details = details?.map { response ->
            InvoiceDetailResult.Success.Detail(
                amount = response.amount,
                description = response.description,
                quantity = response.quantity,
                rowNum = response.rowNum,
                unitPrice = response.unitPrice,
            )
        },
    )
    InvoiceDetailResponse.Failure -> InvoiceDetailResult.Failure
    InvoiceDetailResponse.Void -> InvoiceDetailResult.Void
}
