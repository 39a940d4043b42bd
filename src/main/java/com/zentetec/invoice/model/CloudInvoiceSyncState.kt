/*
 * Result of a cloud invoice sync, where every variant carries the periods it covers and Error also
 * holds its throwable.
 */
package com.zentetec.invoice.model

sealed class CloudInvoiceSyncState {
    abstract val periods: List<String>

    data class Success(override val periods: List<String>) : CloudInvoiceSyncState()

    data class Error(override val periods: List<String>, val throwable: Throwable) : CloudInvoiceSyncState()

    data class VerifyCodeError(override val periods: List<String>) : CloudInvoiceSyncState()
}
