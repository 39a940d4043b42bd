/*
 * Parsed reply whose id stays null if the JSON leaves it out.
 */
package com.privovio.backend2.billing.service.api.getdevelpoerpayload

import com.google.gson.annotations.SerializedName

data class GetDeveloperPayloadResponseBody(
    @SerializedName("id")
    val id: Long?
)
