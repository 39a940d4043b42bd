/*
 * Reads the night-mode bits of the configuration to tell whether the system dark theme is on.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.extensions

import android.content.Context
import android.content.res.Configuration

internal fun Context.isSystemInDarkMode(): Boolean {
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        // Undefined or unexpected values count as light mode.
        Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}
