/*
 * Root of the redirect tree: Gson fills the mobile and pc branches from keys of those names, and
 * leaves either null if it is absent.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class RedirectInfo(
    @SerializedName("mobile")
    val mobileInformation: MobileInformation?,
    @SerializedName("pc")
    val pcInformation: PcInformation?
) {
    /**
     * Delegates to the nested toString methods, so one call prints the whole tree.
     */
    override fun toString(): String {
        return "RedirectInfo(mobileInformation=$mobileInformation, pcInformation=$pcInformation)"
    }
}
