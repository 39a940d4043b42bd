/*
 * A cold flow: each collect collects upstream again through a fresh HomeCalendarUiStateCollector
 * built from the stored view model, times and status, so every item list becomes one calendar
 * state.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.model.notification.NotificationStatus
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeCalendarUiStateFlow(
    private val upstream: Flow<List<HomeItemResource>>,
    private val viewModel: HomeViewModel,
    private val time: ZonedDateTime,
    private val today: ZonedDateTime,
    private val status: NotificationStatus,
) : Flow<HomeCalendarUiState> {
    /**
     * Nothing runs until this is called, and each call repeats the repository load for every list.
     */
    override suspend fun collect(collector: FlowCollector<HomeCalendarUiState>) {
        upstream.collect(
            HomeCalendarUiStateCollector(
                collector,
                viewModel,
                time,
                today,
                status
            )
        )
    }
}
