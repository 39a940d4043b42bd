package com.zentetec.smoney.core.model.prize

sealed class SyncCloudMatchResult {
    data class Success(val list: List<SyncWinningCloudInvoice>) : SyncCloudMatchResult()
    object CloudPrizeUnavailable : SyncCloudMatchResult()
    data class Error(val throwable: Throwable) : SyncCloudMatchResult()
}
