/*
 * Builds the external Invoice model from a stored invoice row by passing 28 values in constructor
 * order.
 */
package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.database.Invoice

fun InvoiceEntity.asExternalModel(): Invoice {
    // The integer i_extra_int_0 becomes a Boolean that is true only when it equals exactly 1, so
    // 0, 2 and -1 all give false.
    return Invoice(
        id,
        barcode,
        carrierId,
        invoice,
        invoiceType,
        totalAmount,
        invoiceTimestamp,
        scannedTimestamp,
        normalPrizeType,
        cloudPrizeType,
        randomNo,
        gps,
        period,
        sellerBan,
        rawString,
        json,
        jsonDetail,
        sellerName,
        sellerAddress,
        buyerBan,
        cardType,
        donateMark,
        newFlag,
        uploadToMoney,
        verifiedByGov,
        isDeleted,
        i_extra_int_0 == 1,
        i_extra_int_1
    )
}
