/*
 * Groups the fields of one printed e-invoice for syncing; all may be null.
 */
package com.zentetec.invoice.model

import java.time.LocalDate

data class PrintedEInvoiceSyncSchema(
    val invoiceNum: String?,
    val period: String?,
    val invoiceDate: LocalDate?,
    val randomNumber: String?,
    val rawString: String?
)
