/*
 * Reads the night-mode bits of the context's configuration and maps them to classic, night or
 * unknown.
 */
package com.zentetec.smoney_android.utils

import android.content.Context
import android.content.res.Configuration

object UIModeUtil {
    const val MODE_UNKNOWN = -1
    const val MODE_CLASSIC = 0
    const val MODE_NIGHT = 1
    private fun getMode(context: Context): Int {
        // The mask isolates the night bits from the rest of uiMode. UI_MODE_NIGHT_UNDEFINED falls
        // through to unknown.
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> MODE_CLASSIC // 一般模式
            Configuration.UI_MODE_NIGHT_YES -> MODE_NIGHT //夜間模式
            else -> MODE_UNKNOWN // 未知模式
        }
    }

    /**
     * In unknown mode neither callback runs.
     */
    fun doOnModeSwitch(
        context: Context,
        onClassic: () -> Unit,
        onNight: () -> Unit
    ) {
        when (getMode(context)) {
            MODE_CLASSIC -> onClassic()
            MODE_NIGHT -> onNight()
            else -> {}
        }
    }

    fun isDarkMode(context: Context): Boolean = getMode(context) == MODE_NIGHT

    /**
     * Unknown mode counts as not dark here.
     */
    fun isNotDarkMode(context: Context): Boolean = isDarkMode(context).not()
}
