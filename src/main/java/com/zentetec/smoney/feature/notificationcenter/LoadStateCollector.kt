/*
 * Collects paging load states and resets the shared loading flag once loading ends.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

private class LoadStateCollector<T : Any>(
    private val loading: MutableState<Boolean>,
) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        handleLoadState(value)
    }

    private suspend fun handleLoadState(state: LoadState) {
        // Loading leaves the flag untouched, so it is never set true here; both NotLoading and
        // Error end the load and set it false.
        when (state) {
            is LoadState.Loading -> Unit /* no-op */
            is LoadState.NotLoading, is LoadState.Error -> loading.value = false
        }
    }
}
