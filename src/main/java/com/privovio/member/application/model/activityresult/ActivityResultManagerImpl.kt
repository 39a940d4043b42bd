/*
 * Hands Activity results to waiting callers: registerCallback stores one deferred per request
 * code, onActivityResult completes it, and unregisterCallback removes it.
 */
package com.privovio.member.application.model.activityresult

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

internal class ActivityResultManagerImpl : ActivityResultManager {

    private val callbacks = hashMapOf<Int, CompletableDeferred<ActivityResult>>()

    override fun registerCallback(requestCode: Int): CompletableDeferred<ActivityResult> {
        val deferred = CompletableDeferred<ActivityResult>()
        // Reusing a code replaces the earlier deferred, so that one never completes.
        callbacks[requestCode] = deferred
        return deferred
    }

    override fun unregisterCallback(requestCode: Int) {
        callbacks.remove(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val result = ActivityResult(resultCode = resultCode, data = data)
        // False if the code has no deferred or it already completed.
        return callbacks[requestCode]?.complete(result) ?: false
    }
}
