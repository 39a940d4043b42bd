/*
 * Keeps one one-shot completion signal per MainDialogType, so coroutines can suspend in
 * awaitCompletion until markComplete releases that dialog's waiters.
 */
package com.zentetec.smoney_android.ui.main

import kotlin.Result
import kotlinx.coroutines.CompletableDeferred

class MainDialogFlowState {
  private val deferredByType: Map<MainDialogType, CompletableDeferred<Unit>> =
      MainDialogType.values().associateWith { CompletableDeferred<Unit>() }

  suspend fun awaitCompletion(target: MainDialogType): Result<Unit> {
    return runCatching {
      deferredByType[target]?.await()
      Unit
    }
  }

  fun isCompleted(target: MainDialogType): Boolean {
    return deferredByType[target]?.isCompleted == true
  }

  /**
   * Completing an already completed signal is harmless, since the second complete call returns
   * false and leaves it as it was.
   */
  fun markComplete(target: MainDialogType) {
    deferredByType[target]?.complete(Unit)
  }
}
