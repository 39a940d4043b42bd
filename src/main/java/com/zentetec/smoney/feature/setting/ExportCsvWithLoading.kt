/*
 * Sets the loading flag to true while the suspending export request runs, then clears it.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.runtime.MutableState

suspend fun exportCsvWithLoading(
    onExportToCSVRequest: suspend () -> Unit,
    isLoading: MutableState<Boolean>,
) {
    isLoading.value = true
    onExportToCSVRequest()
    isLoading.value = false
}
