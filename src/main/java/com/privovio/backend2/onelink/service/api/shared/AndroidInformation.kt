/*
 * Holds the Android package name that Gson reads from the "packageName" key of the mobile redirect
 * data.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class AndroidInformation(
    @SerializedName("packageName")
    val packageName: String?
) {
    /**
     * Gives the same text as Kotlin's generated toString.
     */
    override fun toString(): String {
        return "AndroidInformation(packageName=$packageName)"
    }
}
