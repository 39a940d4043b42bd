/*
 * Request body that Gson maps to and from JSON keys "type" and "isn".
 */
package com.privovio.backend2.vtwebapi.service.api.createaccount

import com.google.gson.annotations.SerializedName

data class CreateAccountRequestBody(
    @SerializedName("type") val type: Int,
    @SerializedName("isn") val isn: Long
)
