package com.privovio.backend2.userbehavior.service.api.uploadreport

import com.privovio.backend2.userbehavior.service.api.common.Event
import com.google.gson.annotations.SerializedName

/**
 * The events of one session with the device they came from.
 */
data class UploadReportRequestBody(
    @SerializedName("events")
    val events: List<Event>,
    @SerializedName("session")
    val session: String,
    @SerializedName("appId")
    val appId: Int,
    @SerializedName("platform")
    val platform: Int,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("uuid")
    val uuid: String?
)
