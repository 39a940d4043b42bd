/*
 * Callbacks for syncing one printed e-invoice, plus a factory for a base invoice built from parsed
 * fields.
 */
package com.zentetec.invoice.delegate

import com.zentetec.invoice.model.InvoiceDetailResult
import com.zentetec.invoice.model.InvoicePrizeType
import java.time.Instant
import java.time.LocalDate

interface InvoiceSyncPrintedEDelegate<Invoice> {
    /**
     * The four outcome handlers each take the invoice, its prize type and an already-exists flag,
     * and return an Invoice.
     */
    suspend fun onSuccess(
        invoice: Invoice,
        detail: InvoiceDetailResult.Success,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean,
    ): Invoice

    suspend fun onFailure(
        invoice: Invoice,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean,
    ): Invoice

    suspend fun onVoid(
        invoice: Invoice,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean,
    ): Invoice

    /**
     * Unlike the other handlers, this one also receives the Throwable behind the error.
     */
    suspend fun onError(
        invoice: Invoice,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean,
        throwable: Throwable,
    ): Invoice

    /**
     * amount, buyerBan, rawString, sellerBan and localInvoice are nullable; invoiceNumber, period,
     * randomNumber and both time values are required.
     */
    suspend fun createDefaultInvoice(
        amount: String?,
        buyerBan: String?,
        createTime: Instant,
        date: LocalDate,
        invoiceNumber: String,
        period: String,
        randomNumber: String,
        rawString: String?,
        sellerBan: String?,
        localInvoice: Invoice?,
    ): Invoice
}
