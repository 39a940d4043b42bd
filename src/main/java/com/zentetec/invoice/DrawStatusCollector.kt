/*
 * Turns each pair of normal-prize and cloud-match result maps into one draw status for a single
 * invoice key and emits it downstream. The draw status depends on whether the key has a normal win
 * and whether it has a cloud win.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.InvoiceDrawStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DrawStatusCollector(
    private val collector: FlowCollector<InvoiceDrawStatus>,
    private val key: String,
    private val repo: InvoiceRepositoryImpl<*>
) : FlowCollector<Pair<Map<String, SyncNormalPrizeResult.Success>, Map<String, CloudMatchResult>>> {
    override suspend fun emit(input: Pair<Map<String, SyncNormalPrizeResult.Success>, Map<String, CloudMatchResult>>) {
        val normalInvoiceMap = input.first
        val cloudInvoiceMap = input.second

        val hasNormal = normalInvoiceMap.containsKey(key)
        // An error or unavailable cloud result still counts as a cloud win when the repository
        // reports a cloud prize amount for the key.
        val hasCloud =
            when (val cloudInvoiceResult = cloudInvoiceMap[key]) {
                null -> false
                is CloudMatchResult.Success -> true
                is CloudMatchResult.Error,
                is CloudMatchResult.CloudPrizeUnavailable ->
                    repo.getIsAnyCloudPrizeAmountExist(key)
            }
        // For example, a normal entry with no cloud entry gives GetNormal, and both present give
        // GetBoth.
        val drawStatus = when {
            !hasNormal && !hasCloud -> InvoiceDrawStatus.NotYet
            hasNormal && !hasCloud -> InvoiceDrawStatus.GetNormal
            !hasNormal && hasCloud -> InvoiceDrawStatus.GetCloud
            else -> InvoiceDrawStatus.GetBoth
        }
        collector.emit(drawStatus)
    }
}
