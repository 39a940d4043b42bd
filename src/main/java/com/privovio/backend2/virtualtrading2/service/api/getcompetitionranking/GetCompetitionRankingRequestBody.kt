/*
 * Request body that Gson serializes as one JSON field named query.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking

import com.google.gson.annotations.SerializedName

data class GetCompetitionRankingRequestBody(
    @SerializedName("query")
    val query: String
)
