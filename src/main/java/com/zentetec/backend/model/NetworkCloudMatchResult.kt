/*
 * Outcome of a cloud invoice prize match: a list of winning invoices, a wrapped failure, or a case
 * where cloud prize data is unavailable.
 */
package com.zentetec.backend.model

sealed class NetworkCloudMatchResult {
    data class Success(val list: List<NetworkWinningCloudInvoice>) : NetworkCloudMatchResult()
    data class Error(val throwable: Throwable) : NetworkCloudMatchResult()
    object CloudPrizeUnavailable : NetworkCloudMatchResult()
}
