/*
 * Collects prefs and lifecycle-event pairs and, for each one, asks the model's invoice repository
 * to sync with the cloud, passing false.
 */
package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.Lifecycle

import com.zentetec.smoney.core.model.PrefsData

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class SyncTriggerCollector(
    private val model: MainViewModel
) : FlowCollector<Pair<PrefsData, Lifecycle.Event>> {

    override suspend fun emit(value: Pair<PrefsData, Lifecycle.Event>) {
        // Emit returns only after syncCloud returns.
        onPrefsChanged(value)
    }

    private suspend fun onPrefsChanged(prefsData: Pair<PrefsData, Lifecycle.Event>) {
        model.invoiceRepository.syncCloud(false)
    }
}
