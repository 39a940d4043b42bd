package com.zentetec.smoney.core.data.util

class DialogSessionScope internal constructor(
    val config: DialogConfig,
    private val onDialogSessionCancelled: () -> Unit,
    private val onDialogDismissed: () -> Unit
) {

    /**
     * Cancels the whole withDialogSession block, and the manager still gets the dismissal.
     */
    fun cancelDialogSession() {
        onDialogSessionCancelled.invoke()
    }

    /**
     * Notify the manager that the dialogs associated with this scope is dismissed.
     */
    fun notifyDialogDismissed() {
        onDialogDismissed.invoke()
    }
}
