/*
 * Reports dark mode by masking uiMode's night bits and comparing them to UI_MODE_NIGHT_YES.
 */
package com.zentetec.smoney.feature.widget.balance.extensions

import android.content.Context
import android.content.res.Configuration

fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
