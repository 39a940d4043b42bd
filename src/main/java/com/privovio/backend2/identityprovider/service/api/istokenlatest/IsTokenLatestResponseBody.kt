package com.privovio.backend2.identityprovider.service.api.istokenlatest

import com.google.gson.annotations.SerializedName

/**
 * Whether the access token sent is the member's latest one.
 */
data class IsTokenLatestResponseBody(
    @SerializedName("isLatest")
    val isLatest: Boolean?
)
