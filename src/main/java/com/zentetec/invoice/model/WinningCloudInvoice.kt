/*
 * Maps a network winning cloud invoice to the app model, copying its prize and invoice number.
 */
package com.zentetec.invoice.model

import com.zentetec.backend.model.NetworkWinningCloudInvoice

data class WinningCloudInvoice(
    val prize: Int,
    val invoiceNumber: String
)

fun NetworkWinningCloudInvoice.asExternalModel() = WinningCloudInvoice(
    prize = prize,
    invoiceNumber = invoiceNumber
)
