/*
 * Gson request body for a keyword channel search, with each field written under its PascalCase
 * JSON key.
 */
package com.privovio.backend2.ocean.service.api.searchchannel

import com.privovio.backend2.ocean.service.api.variable.ChannelTypes
import com.google.gson.annotations.SerializedName

/**
 * channelTypes is nested as whatever JSON Gson produces for ChannelTypes; fetchCount and keyword
 * are sent as given, unchecked.
 */
data class SearchChannelRequestBody (
    @SerializedName(value = "AppId")
    val appId : Int,
    @SerializedName(value = "ChannelTypes")
    val channelTypes : ChannelTypes,
    @SerializedName(value = "FetchCount")
    val fetchCount : Int,
    @SerializedName(value = "Guid")
    val guid : String,
    @SerializedName(value = "Keyword")
    val keyword : String
)
