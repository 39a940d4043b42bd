/*
 * Cloud sync callbacks that build invoices from response details, receive synced periods with
 * invoices, and handle delete requests.
 */
package com.zentetec.invoice.delegate

import com.zentetec.backend.model.InvoicesResponse

interface InvoiceSyncCloudDelegate<Invoice> {
    suspend fun onSuccess(periods: List<String>, invoices: List<Invoice>)

    suspend fun onDeleteRequest(map: Map<String, List<String>>)

    suspend fun createInvoiceFrom(data: InvoicesResponse.Response.Detail): Invoice
}
