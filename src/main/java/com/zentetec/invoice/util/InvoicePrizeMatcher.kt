/*
 * Checks an invoice number against one period's normal prizes, returning null when nothing
 * matches.
 */
package com.zentetec.invoice.util

import com.zentetec.invoice.model.InvoicePrizeType

interface InvoicePrizeMatcher {
    fun matchNormal(period: String, invoiceNumber: String): InvoicePrizeType.Normal?
}
