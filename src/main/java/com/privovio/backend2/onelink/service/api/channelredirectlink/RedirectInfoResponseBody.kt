/*
 * Gson maps the response JSON into an app id and its redirect info; either field stays null when
 * its key is absent.
 */
package com.privovio.backend2.onelink.service.api.channelredirectlink

import com.privovio.backend2.onelink.service.api.shared.RedirectInfo
import com.google.gson.annotations.SerializedName

data class RedirectInfoResponseBody(
    @SerializedName("appId")
    val appId: Int?,
    @SerializedName("redirectInfo")
    val redirectInfo: RedirectInfo?
)
