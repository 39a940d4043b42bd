/*
 * Gson response shape for attended competitions, read from "data" and then
 * "attentedCompetitionInfo". The annotation's spelling, not the property name, decides which JSON
 * key is read, and both levels may be null.
 */
package com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.AttendCompetitionInformation
import com.google.gson.annotations.SerializedName

data class GetAttendCompetitionInformationResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("attentedCompetitionInfo")
        val attendCompetitionInformation: List<AttendCompetitionInformation>?
    )
}
