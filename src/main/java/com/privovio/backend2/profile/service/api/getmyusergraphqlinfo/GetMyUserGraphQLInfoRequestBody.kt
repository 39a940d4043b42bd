package com.privovio.backend2.profile.service.api.getmyusergraphqlinfo

import com.google.gson.annotations.SerializedName

data class GetMyUserGraphQLInfoRequestBody(
    @SerializedName("query")
    val requestFields: String
)
