/*
 * Reads the device advertising ID through Play services, turning any thrown failure or missing ID
 * into an empty string.
 */
package com.zentetec.smoney_android

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdvertisingIdFetcher(
    private val context: Context
) {

    suspend fun run(): String = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).id
    }.getOrNull().orEmpty()
}
