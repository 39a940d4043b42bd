package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import com.zentetec.smoney.core.data.util.DialogConfig
import com.zentetec.smoney.core.designsystem.LocalDialogSessionManager

/**
 * Controls [dialog] visibility using [DialogSessionManager] and provides a way to observe when the dialog is actually shown on the screen.
 *
 * @param shallShow         State that controls visibility of your dialog.
 * @param config            Configures various dialog behaviors, such as priority in queue.
 * @param dialog            Dialog composable itself.
 * @param onDialogSessionAcquired
 *                          Callback, fired **every time** this dialog is `shown` / `hidden` / `rescheduled` (all in this sense means *added* and *removed* from the queue).
 *                          `true` means that the dialog is currently actively shown on the screen,
 *                          `false` means that the session has finished (likely after dialog has been dismissed by the user),
 *                          and you give up ownership of the dialog.
 */
@Composable
fun DialogSession(
    shallShow: Boolean,
    config: DialogConfig,
    onDialogSessionAcquired: (Boolean) -> Unit = remember { ::ignoreDialogResult },
    dialog: @Composable () -> Unit
) {
    // Keeps the latest callback without restarting produceState when the lambda changes.
    val currentOnDialogSessionAcquired by rememberUpdatedState(newValue = onDialogSessionAcquired)
    val dialogSessionManager = LocalDialogSessionManager.current
    // Resets with each config, so a new config never reports a dismissal for a dialog it never
    // showed.
    val hasBeenShownState = remember(config) { mutableStateOf(false) }

    // Restarts on shallShow or config changes. awaitSession suspends until the manager grants this
    // config a session, and a restart cancels that wait.
    val isShowing by produceState(initialValue = false, key1 = shallShow, key2 = config) {
        when {
            shallShow.not() -> value = false
            else -> {
                dialogSessionManager.awaitSession(config = config)
                value = true
            }
        }

        // Fires in both branches: false when hidden, true once the session is granted.
        currentOnDialogSessionAcquired(value)
    }

    LaunchedEffect(isShowing) {
        when {
            isShowing -> {
                hasBeenShownState.value = true
                dialogSessionManager.notifyDialogShown(identifier = config.identifier)
            }

            // Dismissal is reported only after a showing, so the initial false sends nothing.
            hasBeenShownState.value -> {
                dialogSessionManager.notifyDialogDismissed(identifier = config.identifier)
            }
        }
    }

    if (isShowing) dialog()
}

internal fun ignoreDialogResult(result: Boolean) = Unit
