package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.eventFlow
import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

internal class MainViewModelPrefsNine(
    private val mainViewModel: MainViewModel,
) {
    /**
     * Runs a cloud sync on each process resume and whenever the invoice barcode or verify code
     * changes while resumed, as long as both are set (InvoiceReadyFlow). Other prefs edits are
     * ignored. conflate keeps only the newest pair if a sync is still running.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
             InvoiceReadyFlow(
                 mainViewModel.prefsFlow.distinctUntilChanged(::hasSameInvoiceCredentials)
                     .combine(ProcessLifecycleOwner.get().lifecycle.eventFlow) { prefs, event -> prefs to event }
             )
                .conflate()
                .collect(SyncTriggerCollector(mainViewModel))

    companion object {
        // Prefs only count as changed when the invoice credentials differ.
        private fun hasSameInvoiceCredentials(
            old: PrefsData,
            new: PrefsData,
        ) = old.invoiceBarcode == new.invoiceBarcode &&
                old.invoiceVerifyCode == new.invoiceVerifyCode
    }
}
