/*
 * Same single-field shape as the ranking request, serialized under the JSON key query.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation

import com.google.gson.annotations.SerializedName

data class GetCompetitionRegistrationInformationRequestBody(
    @SerializedName("query")
    val query: String
)
