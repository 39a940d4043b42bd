/*
 * Gson target with WebSocketUrl's four field names, each nullable because any key may be absent.
 */
package com.privovio.remoteconfig_library.model.config.data

import com.google.gson.annotations.SerializedName

data class RawWebSocketUrl(
    @SerializedName(value = "twAdditionalInformation")
    val twAdditionalInformation: String?,
    @SerializedName(value = "internationalAdditionalInformation")
    val internationalAdditionalInformation: String?,
    @SerializedName(value = "chat")
    val chat: String?,
    @SerializedName(value = "forumChat")
    val forumChat:String?
)
