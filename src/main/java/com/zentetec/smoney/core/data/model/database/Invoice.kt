/*
 * Maps an invoice model onto its database row. The barcode, amounts, timestamps, prize types,
 * seller and buyer details, raw and JSON payloads and status flags all keep their names.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.InvoiceEntity
import com.zentetec.smoney.core.model.database.Invoice

/**
 * Copies the invoice fields one-to-one; isInvalid and createTime are stored in i_extra_int_0 and
 * i_extra_int_1.
 */
fun Invoice.asEntity(): InvoiceEntity {
    // isInvalid is written as 1 when true and as null, not 0, when false, so a reader of
    // i_extra_int_0 must treat null as not invalid. isDeleted and the other flags are copied as
    // they are.
    return InvoiceEntity(
        id = this.id,
        barcode = this.barcode,
        carrierId = this.carrierId,
        invoice = this.invoice,
        invoiceType = this.invoiceType,
        totalAmount = this.totalAmount,
        invoiceTimestamp = this.invoiceTimestamp,
        scannedTimestamp = this.scannedTimestamp,
        normalPrizeType = this.normalPrizeType,
        cloudPrizeType = this.cloudPrizeType,
        randomNo = this.randomNo,
        gps = this.gps,
        period = this.period,
        sellerBan = this.sellerBan,
        rawString = this.rawString,
        json = this.json,
        jsonDetail = this.jsonDetail,
        sellerName = this.sellerName,
        sellerAddress = this.sellerAddress,
        buyerBan = this.buyerBan,
        cardType = this.cardType,
        donateMark = this.donateMark,
        newFlag = this.newFlag,
        uploadToMoney = this.uploadToMoney,
        verifiedByGov = this.verifiedByGov,
        isDeleted = this.isDeleted,
        i_extra_int_0 = if (this.isInvalid) 1 else null,
        i_extra_int_1 = this.createTime
    )
}
