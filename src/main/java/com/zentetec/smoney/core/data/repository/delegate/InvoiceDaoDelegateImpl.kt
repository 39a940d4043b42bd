/*
 * Adapts InvoiceDao to the generic InvoiceDaoDelegate contract over the database Invoice model,
 * provided as a Koin singleton. Reads go straight to the DAO, and each returned row is converted
 * to the external Invoice through asExternalModel before it leaves this class.
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.zentetec.invoice.delegate.InvoiceDaoDelegate
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.Invoice
import org.koin.core.annotation.Single

@Single
class InvoiceDaoDelegateImpl(
    private val invoiceDao: InvoiceDao,
) : InvoiceDaoDelegate<Invoice> {

    override suspend fun getCloudInvoiceNumbers(period: String) =
        TODO("Not yet implemented")

    override suspend fun getInsufficientPrintedEInvoiceSyncSchemas() =
        TODO("Not yet implemented")

    override suspend fun getIsAnyCloudPrizeAmountExist(period: String): Boolean =
        invoiceDao.getIsAnyCloudPrizeAmountExist(period)

    /**
     * Rows for the period are mapped one to one, so a period with no rows gives an empty list.
     */
    override suspend fun getInvoicesByPeriod(period: String): List<Invoice> =
        invoiceDao.getInvoicesByPeriod(period).map { it.asExternalModel() }

    /**
     * An unknown id stays null instead of throwing; only a found row is mapped.
     */
    override suspend fun getInvoice(id: Long): Invoice? =
        invoiceDao.getInvoiceById(id)?.asExternalModel()

    override suspend fun getInvoice(period: String, invoiceNumber: String) =
        TODO("Not yet implemented")

    override suspend fun getDetailedInvoices(period: String): List<String> =
        emptyList()
}
