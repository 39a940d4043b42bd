/*
 * Reports whether the resource configuration's night-mode bits say the dark theme is on.
 */
@file:JvmName("ContextExtensionsKt")

package com.zentetec.smoney.feature.loginbarcode.extensions

import android.content.Context
import android.content.res.Configuration

/**
 * 當前是否為暗色模式
 *
 * @receiver Context
 * @return Boolean
 */
fun Context.isSystemInDarkMode(): Boolean {
    // Masking drops the UI-type bits so only the night flag remains.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}
