/*
 * Gson target for a block of API domains. Every field is nullable because a key missing from the
 * JSON leaves that property null.
 */
package com.privovio.remoteconfig_library.model.config.data

import com.google.gson.annotations.SerializedName

data class RawApiDomain(
    @SerializedName(value = "default")
    val default:String?,
    @SerializedName(value = "twAdditionalInformation")
    val twAdditionalInformation:String?,
    @SerializedName(value = "internationalAdditionalInformation")
    val internationalAdditionalInformation:String?,
    @SerializedName(value = "chat")
    val chat:String?
)
