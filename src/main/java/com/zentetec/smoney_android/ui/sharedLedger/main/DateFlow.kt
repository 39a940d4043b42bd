/*
 * Exposes an action flow as a date flow: each collect runs the upstream again through a
 * DateCollector that wraps the caller's collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateFlow(
    private val flow: Flow<SharedLedgerMainUiAction>,
) : Flow<ZonedDateTime> {
    override suspend fun collect(collector: FlowCollector<ZonedDateTime>) {
        flow.collect(DateCollector(collector))
    }
}
