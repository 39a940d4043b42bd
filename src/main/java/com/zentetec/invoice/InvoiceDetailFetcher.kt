/*
 * Fetches one invoice's detail using the caller's token, the repository's UUID, and the number,
 * date and random number fixed at construction.
 */
package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource

internal class InvoiceDetailFetcher(
    private val repo: InvoiceRepositoryImpl<*>,
    private val invoiceNum: String,
    private val invoiceDate: String,
    private val randomNumber: String
) {
    suspend operator fun invoke(source: DotnetNetworkDataSource, token: String) =
        source.getInvoiceDetail(token, repo.getUUID(), invoiceNum, invoiceDate, randomNumber)
}
