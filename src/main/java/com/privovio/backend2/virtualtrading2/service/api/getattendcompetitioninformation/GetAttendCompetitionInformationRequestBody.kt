package com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation

import com.google.gson.annotations.SerializedName

/**
 * 請求body
 */
data class GetAttendCompetitionInformationRequestBody(
    @SerializedName("query")
    val query: String
)
