/*
 * Converts the invoice module's cloud sync state into the app's core model. Each of the three
 * variants maps to its same-named counterpart and carries its periods; Error also carries its
 * throwable.
 */
package com.zentetec.smoney.core.data.model

import com.zentetec.smoney.core.model.CloudInvoiceSyncState

fun com.zentetec.invoice.model.CloudInvoiceSyncState.asExternalModel(): CloudInvoiceSyncState {
    // There is no else branch, so the source type must be sealed, and a new variant there needs a
    // branch here before the code compiles.
    return when (this) {
        is com.zentetec.invoice.model.CloudInvoiceSyncState.Success -> CloudInvoiceSyncState.Success(
            periods
        )
        is com.zentetec.invoice.model.CloudInvoiceSyncState.VerifyCodeError -> CloudInvoiceSyncState.VerifyCodeError(
            periods
        )
        is com.zentetec.invoice.model.CloudInvoiceSyncState.Error -> CloudInvoiceSyncState.Error(
            periods,
            throwable
        )
    }
}
