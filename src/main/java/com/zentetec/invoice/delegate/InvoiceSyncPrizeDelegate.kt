/*
 * Per-period prize sync callbacks for a changed prize type or unavailable normal prize data.
 */
package com.zentetec.invoice.delegate

interface InvoiceSyncPrizeDelegate<Invoice> {
    suspend fun onPrizeTypeChanged(period: String, invoices: List<Invoice>)

    suspend fun onNormalPrizeUnavailable(period: String, invoices: List<Invoice>)
}
