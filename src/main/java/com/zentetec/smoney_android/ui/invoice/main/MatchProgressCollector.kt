/*
 * Mirrors the matching flag onto the activity's match progress dialog: true shows it and false
 * dismisses it. The dialog belongs to the activity; this collector only toggles it.
 */
package com.zentetec.smoney_android.ui.invoice.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 依比對狀態顯示或關閉進度對話框
 */
internal class MatchProgressCollector(
    private val activity: InvoiceMainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleMatchProgress(value)
    }

    private suspend fun handleMatchProgress(isMatching: Boolean) {
        if (isMatching) {
            activity.matchProgressDialog.show()
        } else {
            activity.matchProgressDialog.dismiss()
        }
    }
}
