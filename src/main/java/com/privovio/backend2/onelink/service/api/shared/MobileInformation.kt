/*
 * Groups the mobile redirect data: per-platform app details, a client id, a deep link and a link
 * used when the app is not installed.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class MobileInformation(
    @SerializedName("android")
    val androidInformation: AndroidInformation?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("ios")
    val iosInformation: IosInformation?,
    @SerializedName("notInstalledLink")
    val notInstalledLink: String?
) {
    /**
     * The nested toString calls print the Android and iOS details inline.
     */
    override fun toString(): String {
        return "MobileInformation(androidInformation=$androidInformation, clientId=$clientId, deepLink=$deepLink, iosInformation=$iosInformation, notInstalledLink=$notInstalledLink)"
    }
}
