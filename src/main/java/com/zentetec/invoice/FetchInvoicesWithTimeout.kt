/*
 * Runs one invoices fetch under a time limit, returning any exception, including the timeout, as a
 * failed Result instead of throwing.
 */
package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.model.InvoicesResponse
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlinx.coroutines.withTimeout

internal class FetchInvoicesWithTimeout(
    private val apiTimeout: Duration,
    private val repo: InvoiceRepositoryImpl<*>,
    private val startTime: ZonedDateTime,
    private val endTime: ZonedDateTime,
    private val detailedInvoiceMap : Map<String, Int>
) {
    suspend operator fun invoke(source: DotnetNetworkDataSource, uuid: String): Result<InvoicesResponse> {
        // Each call builds a fresh InvoicesFetchLambda with the same repository, time range and
        // detail map.
        return runCatching { withTimeout(apiTimeout) { InvoicesFetchLambda(source, uuid, repo, startTime, endTime, detailedInvoiceMap).invoke() } }
    }
}
