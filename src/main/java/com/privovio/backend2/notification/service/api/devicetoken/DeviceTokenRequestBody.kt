package com.privovio.backend2.notification.service.api.devicetoken

import com.google.gson.annotations.SerializedName

data class DeviceTokenRequestBody(
    @SerializedName("PushToken")
    val pushToken: String
)
