/*
 * Represents a cloud invoice sync result as one of three sealed cases.
 */
package com.zentetec.smoney.core.model

sealed class CloudInvoiceSyncState {
    /**
     * Every case carries periods, so callers can read them without matching the case.
     */
    abstract val periods: List<String>

    data class Success(override val periods: List<String>) : CloudInvoiceSyncState()

    data class VerifyCodeError(override val periods: List<String>) : CloudInvoiceSyncState()

    data class Error(
        override val periods: List<String>,
        val throwable: Throwable,
    ) : CloudInvoiceSyncState()
}
