/*
 * Composable helpers that read Android resources inside a Glance widget. Colors become a
 * ColorProvider, and strings come from the Context in LocalContext.current.
 */
package com.zentetec.smoney.feature.widget.balance.extensions

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.unit.ColorProvider

/**
 * A ColorProvider built from a resource id is a restricted Glance API, hence the lint suppression.
 */
@SuppressLint("RestrictedApi")
@Composable
fun glanceColor(@ColorRes colorRes: Int) = ColorProvider(colorRes)

@Composable
fun glanceStringResource(@StringRes stringRes: Int): String {
    return LocalContext.current.getString(stringRes)
}

@Composable
fun glanceStringResource(@StringRes stringRes: Int, formatArgs: Array<Any>): String {
    // The array is spread into getString's varargs, so its order must match the string's format
    // placeholders.
    return LocalContext.current.getString(stringRes, *formatArgs)
}
