/*
 * Passes on a prefs and lifecycle-event pair only when the invoice barcode and verify code are
 * both set and the event is a resume.
 */
package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.Lifecycle

import com.zentetec.smoney.core.model.PrefsData

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class InvoiceReadyFlow(
    private val source: Flow<Pair<PrefsData, Lifecycle.Event>>
) : Flow<Pair<PrefsData, Lifecycle.Event>> {
    override suspend fun collect(collector: FlowCollector<Pair<PrefsData, Lifecycle.Event>>) {
        // The checks run again on every pair from the source, and the filter is rebuilt each time
        // the flow is collected.
        source.filter { (prefs, event) ->
            if (prefs.invoiceBarcode.isNullOrBlank()) return@filter false
            if (prefs.invoiceVerifyCode.isNullOrBlank()) return@filter false
            event == Lifecycle.Event.ON_RESUME
        }.collect(collector)
    }
}
