/*
 * Reads this app's own versionName from PackageManager, using the flags-object overload on Android
 * 13 and later, and returns an empty string if the lookup throws.
 */
package com.zentetec.backend.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun Context.getVersionName() = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            /* packageName = */ packageName,
            /* flags = */ PackageManager.PackageInfoFlags.of(0L)
        )
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }.versionName
} catch (e: Throwable) {
    ""
}
