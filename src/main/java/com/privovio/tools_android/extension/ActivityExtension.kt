/*
 * Activity helpers that hide or show the soft keyboard through InputMethodManager and report
 * whether the activity is still usable.
 */
package com.privovio.tools_android.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyBoard(view: View? = null) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to the focused view; if neither exists, nothing is hidden.
    val needFocusView = view ?: currentFocus
    needFocusView?.let { focusView ->
        manager.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Activity.showKeyBoard(view: View? = null) {
    // Sets the window to request a visible keyboard before toggling, so the input method is shown,
    // not just toggled.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view?.requestFocus()
    manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Activity.isAvailable(): Boolean {
    // False once the activity is finishing or destroyed.
    return !(isFinishing || isDestroyed)
}
