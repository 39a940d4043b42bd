/*
 * Reads a Serializable Intent extra by its reified type, choosing the typed lookup on Android 13
 * and later.
 */
package com.privovio.member.application.extension

import android.content.Intent
import android.os.Build
import java.io.Serializable

internal inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(name: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(name, T::class.java)
    else -> {
        // Older releases use the deprecated untyped call, and a value of another type yields null.
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as? T
    }
}
