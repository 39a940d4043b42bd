/*
 * Classifies the device's current connection as none, Wi-Fi, 2G, 3G, 4G, 5G or unknown. The public
 * Context.getNetworkType picks one of two private helpers by SDK level. Below Q, it reads the
 * legacy active NetworkInfo type and subtype. From Q on, it checks the active network's transports
 * and asks TelephonyManager for the cellular generation. Both helpers map the same telephony
 * constants to generations, and any exception thrown while fetching services or querying falls
 * back to NETWORK_UNKNOWN.
 */
package com.privovio.application_user_behavior.extension

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.privovio.application_user_behavior.model.networktype.NetworkType

/**
 * Get api 29 use.
 */
@SuppressLint("MissingPermission")
private fun getApi29NetworkType(
    connectivityManager: ConnectivityManager,
    telephonyManager: TelephonyManager
): NetworkType {
    // A missing active network and missing capabilities both count as no connection, not as
    // unknown.
    val activeNetwork = connectivityManager.activeNetwork ?: return NetworkType.NETWORK_NONE
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        ?: return NetworkType.NETWORK_NONE
    return when {
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports is
        // classed as Wi-Fi.
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            NetworkType.NETWORK_WIFI
        }
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            // The generation comes from TelephonyManager's data network type, not from the
            // capabilities object, which only says the transport is cellular.
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> {
                    NetworkType.NETWORK_2G
                }
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                    NetworkType.NETWORK_3G
                }
                // 19 is the hidden LTE carrier aggregation type
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> {
                    NetworkType.NETWORK_4G
                }
                TelephonyManager.NETWORK_TYPE_NR -> {
                    NetworkType.NETWORK_5G
                }
                else -> {
                    // Codes not listed above, such as NETWORK_TYPE_UNKNOWN, land here.
                    NetworkType.NETWORK_UNKNOWN
                }
            }
        }
        else -> {
            // Transports other than Wi-Fi and cellular, such as Ethernet, are reported as unknown
            // rather than none.
            NetworkType.NETWORK_UNKNOWN
        }
    }
}

/**
 * Get api 23 to api 28 use.
 */
private fun getApi23to28NetworkType(connectivityManager: ConnectivityManager): NetworkType {
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // A network that exists but is not connected is treated the same as having no network.
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
        return NetworkType.NETWORK_NONE
    }
    return when (activeNetworkInfo.type) {
        ConnectivityManager.TYPE_WIFI -> {
            NetworkType.NETWORK_WIFI
        }
        ConnectivityManager.TYPE_MOBILE -> {
            // For mobile connections the subtype holds a TelephonyManager network type code, so
            // the same mapping as the Q+ path applies.
            when (activeNetworkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> {
                    NetworkType.NETWORK_2G
                }
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                    NetworkType.NETWORK_3G
                }
                // 19 is the hidden LTE carrier aggregation type
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> {
                    NetworkType.NETWORK_4G
                }
                TelephonyManager.NETWORK_TYPE_NR -> {
                    NetworkType.NETWORK_5G
                }
                else -> {
                    // This falls back to the subtype name for codes not listed above; for example,
                    // a name of "wcdma" matches case-insensitively and yields 3G.
                    val subtypeName: String = activeNetworkInfo.subtypeName
                    if ("TD-SCDMA".equals(subtypeName, ignoreCase = true) ||
                        "WCDMA".equals(subtypeName, ignoreCase = true) ||
                        "CDMA2000".equals(subtypeName, ignoreCase = true)
                    ) {
                        NetworkType.NETWORK_3G
                    } else {
                        NetworkType.NETWORK_UNKNOWN
                    }
                }
            }
        }
        else -> {
            // Other legacy types, such as TYPE_ETHERNET or TYPE_BLUETOOTH, map to unknown.
            NetworkType.NETWORK_UNKNOWN
        }
    }
}

@RequiresPermission(
    allOf = [
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE
    ]
)
/**
 * Callers should hold both annotated permissions. The function returns NETWORK_NONE only when a
 * helper sees no connection. It returns NETWORK_UNKNOWN both for unmapped types and for any thrown
 * exception, such as a SecurityException when a permission is missing.
 */
fun Context.getNetworkType(): NetworkType {
    return try {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // For example, SDK 28 goes to the NetworkInfo path, while SDK 29 and above use the
        // capabilities path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getApi23to28NetworkType(connectivityManager)
        } else {
            // TelephonyManager is fetched only on this branch, because the legacy path reads the
            // subtype from NetworkInfo.
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            getApi29NetworkType(connectivityManager, telephonyManager)
        }
    } catch (e: Exception) {
        NetworkType.NETWORK_UNKNOWN
    }
}
