/*
 * Passes each list of visible notifications to the callback held in a State.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsCollector(
    private val currentOnVisibleItemsChanged: State<(List<NotificationUiModel?>) -> Unit>,
) : FlowCollector<List<NotificationUiModel?>> {

    override suspend fun emit(value: List<NotificationUiModel?>) {
        // The State is read on every emit, so a callback replaced during collection receives the
        // next list without restarting the flow.
        currentOnVisibleItemsChanged.value.invoke(value)
    }
}
