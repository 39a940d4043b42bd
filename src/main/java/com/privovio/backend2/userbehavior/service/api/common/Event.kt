package com.privovio.backend2.userbehavior.service.api.common

import com.google.gson.annotations.SerializedName

/**
 * One user-behavior event: time is epoch milliseconds, duration (for timed events) milliseconds.
 */
data class Event(
    @SerializedName("descriptions")
    val descriptions: Map<String, Any>?,
    @SerializedName("name")
    val name: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("duration")
    val duration: Long?
)
