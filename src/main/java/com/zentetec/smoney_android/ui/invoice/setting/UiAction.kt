/*
 * Actions sent to the view model; Clear may also wipe stored invoices.
 */
package com.zentetec.smoney_android.ui.invoice.setting

sealed class UiAction {
    data class Clear(val isClearInvoices: Boolean) : UiAction()
}
