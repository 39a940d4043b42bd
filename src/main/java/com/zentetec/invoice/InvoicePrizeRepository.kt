/*
 * Declares a prize store that exposes normal prize results and cloud match results as StateFlow
 * maps keyed by String. Suspend calls sync one period's normal prize, match invoice numbers
 * against a period's cloud prize, or sync everything. Both getPrizeTypeByPeriod overloads, one
 * taking a reference date, may return null.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.SyncPrizeResult
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

interface InvoicePrizeRepository {

    val normalPrizeFlow: StateFlow<Map<String, SyncNormalPrizeResult.Success>>
    val cloudPrizeMatchResultFlow: StateFlow<Map<String, CloudMatchResult>>
    val syncPeriods: List<String>
    suspend fun syncNormalPrize(period: String): SyncNormalPrizeResult
    suspend fun syncCloudPrizeMatchResult(
        period: String,
        invoiceNumbers: List<String>,
    ): CloudMatchResult
    suspend fun sync(): SyncPrizeResult
    fun getPrizeTypeByPeriod(period: String): InvoicePrizeType?
    fun getPrizeTypeByPeriod(
        period: String,
        refDate: LocalDate,
    ): InvoicePrizeType?

    fun getLastDrawInvoicePeriodBefore(date: LocalDate): String
}
