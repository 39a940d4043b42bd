/*
 * Handles local invoice loading states. None and Loading are ignored, Success enables the arrows
 * through setArrowEnabled(true, false), and Error shows the local load error toast.
 */
package com.zentetec.smoney_android.ui.invoice.main

import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.invoice.InvoiceLoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 處理本機發票載入狀態
 */
internal class LoadingStateCollector(
    private val activity: InvoiceMainActivity
) : FlowCollector<InvoiceLoadingState> {

    override suspend fun emit(value: InvoiceLoadingState) {
        handleLoadingState(value)
    }

    private suspend fun handleLoadingState(state: InvoiceLoadingState) {
        // Arrow state changes only on Success; an Error shows a toast and leaves the arrows as
        // they were.
        when (state) {
            is InvoiceLoadingState.None -> { /* 無需處理 */ }
            is InvoiceLoadingState.Loading -> { /* 無需處理 */ }
            is InvoiceLoadingState.Success -> activity.setArrowEnabled(true, false)
            is InvoiceLoadingState.Error -> activity.showToast(activity.getString(R.string.invoice_main_local_load_error))
        }
    }
}
