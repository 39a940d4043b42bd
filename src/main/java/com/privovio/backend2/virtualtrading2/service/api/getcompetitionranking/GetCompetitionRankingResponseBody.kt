/*
 * Gson-mapped response wrapper: the JSON data object carries a competitionStatusOfAccounts array,
 * exposed here as competitionRankingList.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking

import com.privovio.backend2.virtualtrading2.service.api.data.competition.CompetitionAccountRatio
import com.google.gson.annotations.SerializedName

data class GetCompetitionRankingResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    /**
     * Both content and this list are nullable, so a missing data object or array leaves null, and
     * callers must check both.
     */
    data class Data(
        @SerializedName("competitionStatusOfAccounts")
        val competitionRankingList: List<CompetitionAccountRatio>?
    )
}
