/*
 * Turns an upstream flow of any element type into a flow of pairs, each a popup window list with a
 * map from strings to times, by collecting the upstream through an
 * AvailableBackendPopupWindowsCollector built from the downstream collector and the fixed list.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.network.BackendPopupWindow
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailableBackendPopupWindowsFlow(
    private val flow: Flow<*>,
    private val list: List<BackendPopupWindow>,
) : Flow<Pair<List<BackendPopupWindow>, Map<String, ZonedDateTime>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<BackendPopupWindow>, Map<String, ZonedDateTime>>>) {
        // Each collect starts a fresh upstream collection with its own new collector.
        flow.collect(
            AvailableBackendPopupWindowsCollector(
                collector,
                list
            )
        )
    } // collect
} // AvailableBackendPopupWindowsFlow
