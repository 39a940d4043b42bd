/*
 * Maps the invoice module's InvoicePrizeSyncState onto the core model's same-named type, one
 * variant at a time, with each field copied unchanged.
 */
package com.zentetec.smoney.core.data.model.prize

import com.zentetec.smoney.core.model.InvoicePrizeSyncState

/**
 * Fully qualified names tell the two same-named types apart, and the unqualified one is the
 * imported core type. Error keeps the original throwable rather than wrapping it.
 */
fun com.zentetec.invoice.model.InvoicePrizeSyncState.asExternalModel() = when (this) {
    is com.zentetec.invoice.model.InvoicePrizeSyncState.Success -> InvoicePrizeSyncState.Success(
        period = period,
        count = count,
        amount = amount,
        isCloudPrizeMatched = isCloudPrizeMatched,
        isMatchCloudSuccess = isMatchCloudSuccess,
        isExpired = isExpired
    )

    is com.zentetec.invoice.model.InvoicePrizeSyncState.NormalPrizeUnavailable -> InvoicePrizeSyncState.NormalPrizeUnavailable(
        period = period
    )

    is com.zentetec.invoice.model.InvoicePrizeSyncState.EmptyInvoice -> InvoicePrizeSyncState.EmptyInvoice(
        period = period
    )

    is com.zentetec.invoice.model.InvoicePrizeSyncState.Error -> InvoicePrizeSyncState.Error(
        period = period,
        throwable = throwable
    )

}
