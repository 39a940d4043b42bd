/*
 * Shows a short new-invoice snackbar only when the update flag is set. If the user taps its
 * action, the activity opens the invoice screen through an intent from its router.
 */
package com.zentetec.smoney_android.ui.main

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State

internal suspend fun newInvoiceSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    message: String,
    action: String,
    activity: MainActivity,
    context: Context,
    isNewInvoiceUpdated: State<Boolean>
) {
    if (!isNewInvoiceUpdated.value) {
        return
    }
    // showSnackbar suspends until the action is tapped or the snackbar is dismissed, so the caller
    // waits here.
    when (snackbarHostState.showSnackbar(
        message = message,
        actionLabel = action,
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )) {
        SnackbarResult.ActionPerformed -> {
            activity.startActivity(activity.router.createInvoiceMainIntent())
        }
        SnackbarResult.Dismissed -> Unit
    }
}
