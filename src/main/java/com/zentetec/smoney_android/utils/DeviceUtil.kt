/*
 * Returns the app's versionName from PackageManager, or logs the exception and returns an empty
 * string when the lookup throws.
 */
package com.zentetec.smoney_android.utils

import android.content.Context
import android.util.Log

object DeviceUtil {
    private val TAG = DeviceUtil::class.java.simpleName

    fun getVersion(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (ex: Exception) {
            Log.e(TAG, "getVersion -> occur exception: $ex")
            ""
        }
    }
}
