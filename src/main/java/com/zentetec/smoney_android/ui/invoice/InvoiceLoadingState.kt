/*
 * Models loading as one of four states; only Error carries a value, its throwable.
 */
package com.zentetec.smoney_android.ui.invoice

sealed class InvoiceLoadingState {
    object None : InvoiceLoadingState()
    object Loading : InvoiceLoadingState()
    data class Error(val throwable: Throwable) : InvoiceLoadingState()
    object Success : InvoiceLoadingState()
}
