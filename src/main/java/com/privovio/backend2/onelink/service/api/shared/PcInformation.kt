/*
 * Holds the desktop redirect data: one link that Gson reads from the "redirectLink" key, or null.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class PcInformation(
    @SerializedName("redirectLink")
    val redirectLink: String?
) {
    /**
     * Gives the same text as the generated default.
     */
    override fun toString(): String {
        return "PcInformation(redirectLink=$redirectLink)"
    }
}
