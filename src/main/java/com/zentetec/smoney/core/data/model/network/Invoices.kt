/*
 * Flattens the backend invoice list into the app's Invoices model. For each invoice, the fields
 * are copied, the invoice date is reduced to its realTimestamp, and the nested details.details
 * item list becomes ItemDetail entries.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.smoney.core.model.network.Invoices

/**
 * response.details and each detail.details.details are accessed without null checks. In the inner
 * map, the lambda parameter named detail shadows the outer invoice, so it refers to the line item.
 */
fun InvoicesResponse.asExternalModel(): Invoices = Invoices(
    statusCode,
    response.details.map { detail ->
        Invoices.Detail(
            cardNo = detail.cardNo,
            cardType = detail.cardType,
            donateMark = detail.donateMark,
            invNum = detail.invNum,
            invStatus = detail.invStatus,
            amount = detail.amount,
            realTimestamp = detail.invDate.realTimestamp,
            invPeriod = detail.invPeriod,
            sellerAddress = detail.sellerAddress,
            sellerBan = detail.sellerBan,
            sellerName = detail.sellerName,
            details = detail.details.details.map { detail ->
                Invoices.Detail.ItemDetail(
                    detail.rowNum,
                    detail.description,
                    detail.quantity,
                    detail.unitPrice,
                    detail.amount,
                )
            }
        )
    }
)
