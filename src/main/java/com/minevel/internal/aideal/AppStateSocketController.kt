/*
 * Turns app foreground and background changes into visibility records on the BehaviorLogger while
 * data collection is enabled, and flushes the logger on background. Enabling collection applies
 * the current app state at once. Disabling posts a SocketClient disconnect to the main thread and
 * cancels any earlier post of that task first. Collection starts disabled, so state changes are
 * ignored until setDataCollectionEnabled(true).
 */
package com.minevel.internal.aideal

import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector

/**
 * Controller for managing the state of the socket connection.
 */
internal class AppStateSocketController(
  private val socketClient: SocketClient,
  private val behaviorLogger: BehaviorLogger,
) : ApplicationStateDetector.Listener() {
  private var dataCollectionEnabled: Boolean = false

  override fun onStateChanged(oldState: ApplicationStateDetector.State, newState: ApplicationStateDetector.State) {
    if (newState == oldState) {
      return
    }

    handleAppState(newState)
  }

  /**
   * Sets whether data collection is enabled or disabled.
   *
   * @param enabled `true` to enable data collection, `false` to disable
   */
  fun setDataCollectionEnabled(enabled: Boolean) {
    Loggers.d("onDataCollectionEnabled: %b", enabled)

    dataCollectionEnabled = enabled
    if (enabled) {
      handleAppState(ApplicationStateDetector.getInstance().state)
    } else {
      MinevelUtil.cancelRunOnMainThread(disconnectTask)
      MinevelUtil.runOnMainThread(disconnectTask)
    }
  }

  private fun handleAppState(state: ApplicationStateDetector.State?) {
    if (state == null) {
      return
    }
    if (!dataCollectionEnabled) {
      return
    }

    // Any state other than FOREGROUND counts as hidden and also triggers a flush.
    if (state == ApplicationStateDetector.State.FOREGROUND) {
      Loggers.d("APP foreground")

      behaviorLogger.recordVisibility(Visibility.VISIBLE)
    } else {
      Loggers.d("APP background")

      behaviorLogger.recordVisibility(Visibility.HIDDEN)
      behaviorLogger.flush()
    }
  }

  /**
   * Declared after the methods but initialized at construction, so it exists before any of them
   * can run.
   */
  private val disconnectTask = Runnable {
    Loggers.d("disconnect")
    socketClient.disconnect()
  }

}
