package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the invoice sync flow built from the cloud sync events while a barcode is set,
 * the feature is enabled and a last sync time is known; otherwise emits 0.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<Triple<String?, Boolean, Long?>>.flatMapLatestInvoiceSync(
	viewModel: MainViewModel,
	invoiceSyncFlow: (StateFlow<SyncCloudEvent?>, String, Long) -> Flow<Int>,
): Flow<Int> = flatMapLatest { (invoiceBarcode, isEnabled, lastSyncTimeInSec) ->
	if (!invoiceBarcode.isNullOrBlank() && isEnabled && lastSyncTimeInSec != null) {
		// Each new triple cancels this flow before switching. The checks above smart-cast the
		// barcode and sync time to non-null here.
		invoiceSyncFlow(viewModel.invoiceRepository.syncCloudEvent, invoiceBarcode, lastSyncTimeInSec)
	} else {
		// A single 0 keeps the stream emitting while sync cannot run, rather than leaving it
		// silent.
		flowOf(0)
	}
}
