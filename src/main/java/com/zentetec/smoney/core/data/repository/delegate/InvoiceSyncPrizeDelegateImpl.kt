/*
 * Receives invoice prize-sync callbacks: a prize-type change writes the given invoices back
 * through the DAO, while an unavailable normal prize is ignored.
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.zentetec.invoice.delegate.InvoiceSyncPrizeDelegate
import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.model.database.Invoice
import org.koin.core.annotation.Single

@Single
internal class InvoiceSyncPrizeDelegateImpl(
    private val invoiceDao: InvoiceDao
) : InvoiceSyncPrizeDelegate<Invoice> {

    override suspend fun onNormalPrizeUnavailable(period: String, invoices: List<Invoice>) {
        // Ignore
    }

    override suspend fun onPrizeTypeChanged(period: String, invoices: List<Invoice>) {
        // Maps every invoice to its entity and updates them all in one call; the period is not
        // used.
        invoiceDao.update(
            items = invoices.map(Invoice::asEntity)
        )
    }
}
