/*
 * Request payload for a day-count query, sent through Gson with the capitalized JSON keys AppId
 * and Guid.
 */
package com.privovio.backend2.activity.service.api.activeappstatistics.getdaycount

import com.google.gson.annotations.SerializedName

internal class GetDayCountRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String
)
