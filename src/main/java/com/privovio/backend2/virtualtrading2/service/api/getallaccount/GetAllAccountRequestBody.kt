package com.privovio.backend2.virtualtrading2.service.api.getallaccount

import com.google.gson.annotations.SerializedName

/**
 * 請求body
 */
data class GetAllAccountRequestBody(
    @SerializedName("query")
    val query: String
)
