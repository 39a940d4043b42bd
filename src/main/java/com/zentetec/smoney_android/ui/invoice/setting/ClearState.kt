/*
 * Progress of a clear operation: loading, then complete with its success or failure.
 */
package com.zentetec.smoney_android.ui.invoice.setting

sealed class ClearState {
    data object Loading : ClearState()
    data class Complete(val result: Result<Unit>) : ClearState()
}
