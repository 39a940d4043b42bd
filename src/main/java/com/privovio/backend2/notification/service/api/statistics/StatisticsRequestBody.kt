package com.privovio.backend2.notification.service.api.statistics

import com.google.gson.annotations.SerializedName

/**
 * A push arriving or being clicked on this device; createTime is the notification server's time.
 */
data class StatisticsRequestBody(
    @SerializedName("Sn")
    val sn: Long,
    @SerializedName("PushToken")
    val pushToken: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("AnalyticsLabels")
    val analyticsLabels: List<String>,
    @SerializedName("CreateTime")
    val createTime: Long
)
