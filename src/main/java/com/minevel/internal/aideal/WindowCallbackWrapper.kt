/*
 * Takes the place of a Window's callback in order to observe touches. Each touch event goes to a
 * TouchTracker first and is then passed to the callback the window held at construction. Every
 * other callback method forwards unchanged. The constructor only captures the old callback, so the
 * caller must assign the wrapper to window.callback. detach restores the captured callback and
 * clears the tracker's scroll view, so it must be given the same window.
 */
package com.minevel.internal.aideal

import android.content.Context
import android.os.Build
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi

internal class WindowCallbackWrapper(
  context: Context,
  window: Window,
  behaviorLogger: BehaviorLogger,
  scrollView: View?,
) : Window.Callback {

  /**
   * Captured in init, so the wrapper must be built while the window still holds the callback to
   * forward to; if it were built after being installed, it would forward to itself.
   */
  private val callback: Window.Callback
  /**
   * Reports touches through the same BehaviorLogger passed to the constructor.
   */
  private val touchTracker: TouchTracker = TouchTracker(context, behaviorLogger)

  init {
    this.callback = window.callback
    this.touchTracker.setScrollView(scrollView)
  }

  fun detach(window: Window) {
    touchTracker.setScrollView(null)
    window.callback = callback
  }

  override fun dispatchGenericMotionEvent(event: MotionEvent?):
    Boolean = callback.dispatchGenericMotionEvent(event)

  override fun dispatchKeyEvent(event: KeyEvent?):
    Boolean = callback.dispatchKeyEvent(event)

  override fun dispatchKeyShortcutEvent(event: KeyEvent?):
    Boolean = callback.dispatchKeyShortcutEvent(event)

  override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?):
    Boolean = callback.dispatchPopulateAccessibilityEvent(event)

  override fun dispatchTouchEvent(event: MotionEvent):
    Boolean {
    // The tracker sees each touch before the wrapped callback, and it has no effect on the return
    // value; only the wrapped callback decides whether the event is consumed.
    touchTracker.onTouchEvent(event)
    return callback.dispatchTouchEvent(event)
  }
  override fun dispatchTrackballEvent(event: MotionEvent?):
    Boolean = callback.dispatchTrackballEvent(event)

  override fun onActionModeFinished(mode: ActionMode?) {
    callback.onActionModeFinished(mode)
  }

  override fun onActionModeStarted(mode: ActionMode?) {
    callback.onActionModeStarted(mode)
  }

  override fun onAttachedToWindow() {
    callback.onAttachedToWindow()
  }

  override fun onContentChanged() {
    callback.onContentChanged()
  }

  override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
    callback.onCreatePanelMenu(featureId, menu)

  override fun onCreatePanelView(featureId: Int): View? =
    callback.onCreatePanelView(featureId)

  override fun onDetachedFromWindow() {
    callback.onDetachedFromWindow()
  }

  override fun onMenuItemSelected(featureId: Int, item: MenuItem):
    Boolean = callback.onMenuItemSelected(featureId, item)

  override fun onMenuOpened(featureId: Int, menu: Menu):
    Boolean = callback.onMenuOpened(featureId, menu)

  override fun onPanelClosed(featureId: Int, menu: Menu) {
    callback.onPanelClosed(featureId, menu)
  }

  override fun onPreparePanel(featureId: Int, view: View?, menu: Menu):
    Boolean = callback.onPreparePanel(featureId, view, menu)

  override fun onSearchRequested():
    Boolean = callback.onSearchRequested()

  override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
    callback.onWindowAttributesChanged(attrs)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    callback.onWindowFocusChanged(hasFocus)
  }

  /**
   * The parameter shadows the field, so this.callback is needed to reach the wrapped callback.
   */
  override fun onWindowStartingActionMode(callback: ActionMode.Callback?):
    ActionMode? = this.callback.onWindowStartingActionMode(callback)

  /**
   * These overloads exist only from API level 23, which the annotations record.
   */
  @RequiresApi(Build.VERSION_CODES.M)
  override fun onSearchRequested(searchEvent: SearchEvent?):
    Boolean = callback.onSearchRequested(searchEvent)

  @RequiresApi(Build.VERSION_CODES.M)
  override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int):
    ActionMode? = this.callback.onWindowStartingActionMode(callback, type)
}
