/*
 * Queues dialogs so each one waits until every dialog registered ahead of it allows it to appear.
 * All entries live in one StateFlow list kept in registration order, and every change runs under
 * the mutex and swaps in a new list. awaitSession adds or rebinds an entry, then watches that list
 * until its gate opens. The UI then reports display and dismissal, which update the entry's flags
 * and drop pending entries.
 */
package com.zentetec.smoney.core.data.util

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

/**
 * [DialogSessionManager] implementation for coordinating dialog display.
 *
 * Tracks all dialog states in the order they were registered, and their visibility.
 * Call [notifyDialogShown] and [notifyDialogDismissed] from the UI layer
 * to keep the state in sync.
 */
class DialogSessionManagerImpl : DialogSessionManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the rest of this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val mutex = Mutex()
    private val dialogStates = MutableStateFlow(emptyList<DialogState>())

    // Registers the dialog and suspends until every dialog registered before it allows it to be shown.
    override suspend fun awaitSession(config: DialogConfig) {
        // Removal is launched on the class's own scope because the caller's job has already
        // completed when this handler runs.
        coroutineContext.job.invokeOnCompletion { throwable ->
            if (throwable is CancellationException) {
                scope.launch { modifyStates { this.removeIf { it.config.identifier == config.identifier } } }
            }
        }
        modifyStates { this.upsertDialogState(config) }
        // transformLatest drops the old gate each time the list changes. For example, with entries
        // A, B and C, C has index 2 and waits until the canShowOtherDialog flows of both A and B
        // emit true. An index of 0 or -1 yields true at once.
        dialogStates.transformLatest { dialogStates ->
            val index = dialogStates.indexOfFirst {
                it.config.identifier == config.identifier
            }
            val isLatestAndValid = if (index <= 0) {
                flowOf(true)
            } else {
                combine(dialogStates.take(index).map { it.canShowOtherDialog(config) }) {
                    it.all { allowed -> allowed }
                }
            }
            emitAll(isLatestAndValid)
        }.firstOrNull { it }
    }

    override fun notifyDialogDismissed(identifier: String) {
        scope.launch {
            val state = getStateByIdentifier(identifier)
            // Only the lookup holds the mutex, and this flag write happens outside it.
            state?.shownState?.value = false
            updateStates(HiddenStateCleanup::removeHiddenStates)
        }
    }

    override fun notifyDialogShown(identifier: String) {
        scope.launch {
            val state = getStateByIdentifier(identifier)
            state?.shownState?.value = true
            state?.pendingState?.value = true
        }
    }

    private suspend fun updateStates(update: (List<DialogState>) -> List<DialogState>) {
        // The lock makes each read, transform and write atomic across concurrent launches.
        mutex.withLock { dialogStates.value = update(dialogStates.value) }
    }

    private suspend fun getStateByIdentifier(identifier: String): DialogState? {
        return mutex.withLock { this.dialogStates.value.find { it.config.identifier == identifier } }
    }

    private suspend fun modifyStates(update: MutableList<DialogState>.() -> Unit) {
        // Copying gives the StateFlow a new instance, because mutating the current list in place
        // would leave the value equal and emit nothing.
        updateStates { states -> states.toMutableList().apply(update) }
    }

    private fun MutableList<DialogState>.upsertDialogState(config: DialogConfig) {
        // A new identifier is appended last, so it waits on every entry left after pending ones
        // are dropped.
        removeAll { it.isPendingDialog() }
        if (any { it.config.identifier == config.identifier }) {
            // rebindState changes only the entry with this identifier and keeps its shown flag.
            replaceAll { rebindState(config, it) }
        } else {
            add(DialogState(config))
        }
    }

    companion object {
        @JvmStatic
        fun rebindState(config: DialogConfig, state: DialogState): DialogState {
            if (state.config.identifier != config.identifier) return state
            // The rebuilt state keeps the old shown value, so a dialog already on screen stays
            // marked as shown.
            return DialogState(config).also { it.shownState.value = isStateVisible(state) }
        }

        @JvmStatic
        fun isStateVisible(state: DialogState): Boolean? = state.shownState.value
    }

    object HiddenStateCleanup {
        @JvmStatic
        fun removeHiddenStates(states: List<DialogState>): List<DialogState> =
            states.toMutableList().apply { removeAll { it.isPendingDialog() } }
    }

    object StateFilter {
        @JvmStatic
        fun matches(predicate: (DialogState) -> Boolean, state: DialogState): Boolean = predicate(state)
    }
}
