package com.privovio.backend2.virtualassets.service.api.exchange

import com.google.gson.annotations.SerializedName

/**
 * exchange 的請求內容
 */
data class ExchangeRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String
)
