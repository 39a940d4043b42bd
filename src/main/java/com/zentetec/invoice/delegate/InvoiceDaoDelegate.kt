/*
 * Suspending queries for stored invoices of a caller-chosen type, mostly filtered by period, plus
 * a no-argument query for PrintedEInvoiceSyncSchema records.
 */
package com.zentetec.invoice.delegate

import com.zentetec.invoice.model.PrintedEInvoiceSyncSchema

interface InvoiceDaoDelegate<Invoice> {
    suspend fun getInvoice(period: String, invoiceNumber: String): Invoice?

    suspend fun getDetailedInvoices(period: String): List<String>

    suspend fun getIsAnyCloudPrizeAmountExist(period: String): Boolean

    suspend fun getCloudInvoiceNumbers(period: String): List<String>

    /**
     * Overloads the period-and-number lookup with a numeric id; both overloads may return null.
     */
    suspend fun getInvoice(id: Long): Invoice?

    suspend fun getInsufficientPrintedEInvoiceSyncSchemas(): List<PrintedEInvoiceSyncSchema>

    suspend fun getInvoicesByPeriod(period: String): List<Invoice>
}
