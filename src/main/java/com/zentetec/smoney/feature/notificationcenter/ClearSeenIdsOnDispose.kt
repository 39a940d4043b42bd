/*
 * Clears the shared seen-id list immediately when the effect is disposed, then runs the suspend
 * action in a coroutine on a new main-thread scope.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private class ClearSeenIdsOnDispose(
    private val seenIds: SnapshotStateList<String>,
    private val action: suspend () -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        seenIds.clear()
        MainScope().launch { action() }
    }
}
