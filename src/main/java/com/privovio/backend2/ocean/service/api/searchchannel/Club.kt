/*
 * One channel entry in a channel search result; every field is nullable, and Gson leaves a field
 * null when its key is absent.
 */
package com.privovio.backend2.ocean.service.api.searchchannel

import com.google.gson.annotations.SerializedName

data class Club(
    @SerializedName(value = "ChannelId")
    val channelId: Int?,
    @SerializedName(value = "ChannelName")
    val channelName: String?,
    @SerializedName(value = "Description")
    val description: String?,
    @SerializedName(value = "Image")
    // 頻道圖片 (圖片路徑)
    val image: String?
)
