/*
 * Gson-serialized request body naming a channel to blacklist, with Guid and AppId sent under
 * PascalCase JSON keys.
 */
package com.privovio.backend2.ocean.service.api.putonblacklist

import com.google.gson.annotations.SerializedName

data class PutOnBlackListRequestBody(
    @SerializedName(value = "BlackChannelId")
    val blackChannelId: Long,
    @SerializedName(value = "Guid")
    val guid : String,
    @SerializedName(value = "AppId")
    val appId : Int
)
