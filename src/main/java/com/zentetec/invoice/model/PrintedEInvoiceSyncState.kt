/*
 * Models each outcome of syncing one printed e-invoice, generic over the invoice type; every case
 * except Error carries the invoice, and three cases also carry an InvoicePrizeType.
 */
package com.zentetec.invoice.model

sealed class PrintedEInvoiceSyncState<Invoice> {
    data class AlreadyVerified<Invoice>(
        val invoice: Invoice
    ) : PrintedEInvoiceSyncState<Invoice>()

    data class Success<Invoice>(
        val invoice: Invoice,
        val isUpdated: Boolean
    ) : PrintedEInvoiceSyncState<Invoice>()

    data class GetInvoiceDetailFailure<Invoice>(
        val invoice: Invoice,
        val type: InvoicePrizeType
    ) : PrintedEInvoiceSyncState<Invoice>()

    data class GetInvoiceDetailError<Invoice>(
        val invoice: Invoice,
        val type: InvoicePrizeType,
        val throwable: Throwable
    ) : PrintedEInvoiceSyncState<Invoice>()

    /**
     * Error holds only the throwable, so code handling these states cannot read an invoice from
     * every case.
     */
    data class Error<Invoice>(
        val throwable: Throwable
    ) : PrintedEInvoiceSyncState<Invoice>()

    data class Void<Invoice>(
        val invoice: Invoice,
        val type: InvoicePrizeType
    ) : PrintedEInvoiceSyncState<Invoice>()
}
