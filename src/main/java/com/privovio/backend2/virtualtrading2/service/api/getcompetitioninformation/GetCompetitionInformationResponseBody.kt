/*
 * Gson response shape for one competition's details. It holds a single object under "data" and
 * then "competitionInfo", not a list, and either level may be null.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.CompetitionInformation
import com.google.gson.annotations.SerializedName

data class GetCompetitionInformationResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("competitionInfo")
        val competitionInformation: CompetitionInformation?
    )
}
