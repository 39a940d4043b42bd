/*
 * Exposes invoice prize data as two StateFlows of maps keyed by string, one of normal prize
 * results and one of cloud match results. Two suspend methods run a sync: one returns a
 * SyncPrizeResult, and the other takes a period and invoice numbers.
 */
package com.zentetec.smoney.core.data.repository.prize

import com.zentetec.smoney.core.model.prize.SyncCloudMatchResult
import com.zentetec.smoney.core.model.prize.SyncNormalPrizeResult
import com.zentetec.smoney.core.model.prize.SyncPrizeResult
import kotlinx.coroutines.flow.StateFlow

interface InvoicePrizeRepository {
    val normalPrizeFlow: StateFlow<Map<String, SyncNormalPrizeResult.Success>>
    val cloudPrizeMatchResultFlow: StateFlow<Map<String, SyncCloudMatchResult>>
    suspend fun sync2(): SyncPrizeResult
    suspend fun syncCloudPrizeMatchResult(period: String, invoiceNumbers: List<String>)
}
