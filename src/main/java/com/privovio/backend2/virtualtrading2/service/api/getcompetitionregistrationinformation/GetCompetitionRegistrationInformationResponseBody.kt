/*
 * Response wrapper whose nullable data object carries the registrationInfoById array as a list of
 * RegistrationInformation.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.RegistrationInformation
import com.google.gson.annotations.SerializedName

data class GetCompetitionRegistrationInformationResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    /**
     * Either content or the list may be null when the JSON omits them, so both need null checks.
     */
    data class Data(
        @SerializedName("registrationInfoById")
        val registrationInformation: List<RegistrationInformation>?
    )
}
