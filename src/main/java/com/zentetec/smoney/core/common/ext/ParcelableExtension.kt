/*
 * Reads Parcelable values from an Intent or Bundle. Reified wrappers pass T's class to the
 * explicit-class overloads, which use the typed getter only above API 33.
 */
package com.zentetec.smoney.core.common.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T> Intent.getParcelableExtraCompat(name: String): T? {
    return getParcelableExtraCompat(name, T::class.java)
}

inline fun <reified T> Bundle.getParcelableExtraCompat(name: String): T? {
    return getParcelableExtraCompat<T>(name, T::class.java)
}

fun <T> Intent.getParcelableExtraCompat(
    name: String,
    clazz: Class<T>
): T? = if (Build.VERSION.SDK_INT > 33) {
    getParcelableExtra(name, clazz)
} else {
    // T is erased in this non-inline function, so as? T does no runtime check here and the value
    // is returned as stored.
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    getParcelableExtra<Parcelable>(name) as? T
}

fun <T> Bundle.getParcelableExtraCompat(
    name: String,
    clazz: Class<T>
): T? = if (Build.VERSION.SDK_INT > 33) {
    getParcelable(name, clazz)
} else {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    getParcelable<Parcelable>(name) as? T
}
