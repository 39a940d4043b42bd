package com.zentetec.smoney.core.common.ext

import android.app.Activity

import app.ui.TranslucentHelper

/**
 * Combines setTranslucent with setWindowBackground.
 *
 * @param isTranslucent set to true, makeTranslucent() & also call setWindowBackground(transparent color
 * int),
 * to set false, makeOpaque() & also call setWindowBackground(null) to reset.
 * @param setWindowBackground - default to true, set false use it lonely
 */
fun Activity.setTranslucentCompat(
    isTranslucent: Boolean,
    setWindowBackground: Boolean = true
) {
    // Pass setWindowBackground false to change translucency without touching the window
    // background.
    if (isTranslucent) {
        TranslucentHelper.makeTranslucent(this)
        if (setWindowBackground) window.setBackgroundDrawableResource(android.R.color.transparent)
    } else {
        TranslucentHelper.makeOpaque(this)
        // Null removes the transparent background set by the translucent branch.
        if (setWindowBackground) window.setBackgroundDrawable(null)
    }
}
