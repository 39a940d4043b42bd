package com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation

import com.google.gson.annotations.SerializedName

/**
 * 請求body
 */
data class GetCompetitionInformationRequestBody(
    @SerializedName("query")
    val query: String
)
