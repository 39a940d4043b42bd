package com.privovio.backend2.profile.service.api.getusergraphqlinfo

import com.google.gson.annotations.SerializedName

data class GetUserGraphQLInfoRequestBody(
    @SerializedName("ids")
    val ids: List<Long>,
    @SerializedName("query")
    val requestFields: String
)
