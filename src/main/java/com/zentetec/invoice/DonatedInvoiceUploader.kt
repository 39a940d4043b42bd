/*
 * Sends the stored donated invoice map, with the caller's token, to the network source's upload
 * call.
 */
package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource

class DonatedInvoiceUploader(
    private val donatedInvoiceMap: Map<String, Long>
) {
    suspend operator fun invoke(network: DotnetNetworkDataSource, token: String) =
        network.uploadDonatedInvoices(token, donatedInvoiceMap)
}
