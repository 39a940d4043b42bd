/*
 * Reads a Parcelable extra with the typed getter from API 33, or with the deprecated getter plus a
 * checked as? cast below that.
 */
package com.zentetec.smoney.core.common.ext

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
