/*
 * Pairs a winning cloud invoice's number with its prize, held as an Int.
 */
package com.zentetec.smoney.core.model.prize

data class SyncWinningCloudInvoice(
    val prize: Int,
    val invoiceNumber: String
)
