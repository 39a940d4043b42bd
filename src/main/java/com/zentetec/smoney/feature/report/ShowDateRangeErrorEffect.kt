/*
 * Shows the date range error text in a snackbar on the given host state.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.material.SnackbarHostState

private suspend fun showDateRangeErrorEffect(
    snackbarHostState: SnackbarHostState,
    dateRangeErrorText: String,
) {
    // Suspends until the snackbar is dismissed or times out.
    snackbarHostState.showSnackbar(dateRangeErrorText)
}
