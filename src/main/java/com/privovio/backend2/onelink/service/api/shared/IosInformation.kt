/*
 * Holds the iOS app details that Gson fills from JSON: the App Store id, content, icon URL and
 * title. Each one is null when its key is missing.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class IosInformation(
    @SerializedName("appStoreId")
    val appStoreId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Prints all four fields as they are, with no masking.
     */
    override fun toString(): String {
        return "IosInformation(appStoreId=$appStoreId, content=$content, iconUrl=$iconUrl, title=$title)"
    }
}
