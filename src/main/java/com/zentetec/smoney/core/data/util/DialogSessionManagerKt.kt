/*
 * Wraps the display of a dialog in a session of the shared DialogSessionManager. It waits for the
 * session, runs the show callback, reports the dialog as shown, and can suspend until the dialog
 * is dismissed. A CompletableDeferred tracks the dismissal. Its completion handler reports the
 * dismissal whether the deferred completes, is cancelled or fails.
 */
@file:JvmName("DialogSessionManagerKt")

package com.zentetec.smoney.core.data.util

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import org.koin.core.annotation.Single

@Single
fun provideDialogSessionManager(): DialogSessionManager {
    return DialogSessionManager
}

suspend fun DialogSessionManager.withDialogSession(
    config: DialogConfig,
    suspendUntilDialogDismissed: Boolean,
    onShowDialog: suspend DialogSessionScope.() -> Unit
) {
    coroutineScope {
        awaitSession(config)
        // Completes when the dialog is dismissed, or is cancelled together with the session.
        val deferred = CompletableDeferred<Unit>()
        deferred.invokeOnCompletion { notifyDialogDismissed(config.identifier) }
        val scope = DialogSessionScope(
            config = config,
            onDialogSessionCancelled = {
                this@coroutineScope.cancel()
                deferred.cancel()
            },
            onDialogDismissed = { deferred.complete(Unit) }
        )
        try {
            onShowDialog.invoke(scope)
            notifyDialogShown(config.identifier)
            if (suspendUntilDialogDismissed) {
                deferred.await()
            }
        } catch (e: Throwable) {
            // Cancelling here fires the completion handler, so a show that throws still reports a
            // dismissal.
            deferred.cancel()
            throw e
        }
    }
}
