/*
 * Shows messages queued on the supplied SnackbarHostState, rendering each current one with a
 * default Material 3 Snackbar and no custom content.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

private class HomeScreenSnackbarContent(
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    fun renderSnackbarHost() {
        SnackbarHost(hostState = snackbarHostState) { snackbarData ->
            Snackbar(snackbarData = snackbarData)
        }
    }
}
