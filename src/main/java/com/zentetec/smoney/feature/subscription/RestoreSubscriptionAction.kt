/*
 * Runs a subscription restore and reacts to its result: it closes the screen when a purchase is
 * found, or raises the no-purchase-history dialog flag.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.MutableState

private class RestoreSubscriptionAction(
    private val restoreSubscription: suspend () -> Boolean,
    private val onDismissRequest: () -> Unit,
    private val showNoPurchaseHistoryDialog: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        restoreSubscription().also { found ->
            if (found) {
                onDismissRequest()
            } else {
                // Setting this flag is the only outcome when the restore returns false; the screen
                // stays open.
                showNoPurchaseHistoryDialog.value = true
            }
        }
    }
}
