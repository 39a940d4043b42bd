/*
 * Registers one shared Koin instance that implements InvoiceSyncPrintedEDelegate for Invoice.
 * createDefaultInvoice receives the raw fields of a printed invoice: amount, buyer and seller
 * BANs, creation instant, date, number, period, random number and raw string, plus an optional
 * stored invoice. The outcome callbacks each receive the invoice, an InvoicePrizeType and an
 * isAlreadyExist flag. onError also gets the throwable, and onSuccess gets the detail result.
 * Every method returns an Invoice.
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.zentetec.invoice.delegate.InvoiceSyncPrintedEDelegate
import com.zentetec.invoice.model.InvoiceDetailResult
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.smoney.core.model.database.Invoice
import java.time.Instant
import java.time.LocalDate
import org.koin.core.annotation.Single

@Single
class InvoiceSyncPrintedEDelegateImpl : InvoiceSyncPrintedEDelegate<Invoice> {
    override suspend fun createDefaultInvoice(
        amount: String?,
        buyerBan: String?,
        createTime: Instant,
        date: LocalDate,
        invoiceNumber: String,
        period: String,
        randomNumber: String,
        rawString: String?,
        sellerBan: String?,
        localInvoice: Invoice?
    ): Invoice {
        TODO("Not yet implemented")
    }

    override suspend fun onError(
        invoice: Invoice,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean,
        throwable: Throwable
    ): Invoice {
        TODO("Not yet implemented")
    }

    override suspend fun onSuccess(
        invoice: Invoice,
        detail: InvoiceDetailResult.Success,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean
    ): Invoice {
        TODO("Not yet implemented")
    }

    override suspend fun onVoid(
        invoice: Invoice,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean
    ): Invoice {
        TODO("Not yet implemented")
    }

    override suspend fun onFailure(
        invoice: Invoice,
        type: InvoicePrizeType,
        isAlreadyExist: Boolean
    ): Invoice {
        TODO("Not yet implemented")
    }
}
