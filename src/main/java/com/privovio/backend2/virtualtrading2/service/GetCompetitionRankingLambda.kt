/*
 * Fetches competition ranking data through impl.virtualTrading2Service and reports success or
 * failure as a Result. Token and gson come from impl when invoke runs.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking.GetCompetitionRankingRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking.GetCompetitionRankingResponseBody

internal class GetCompetitionRankingLambda(
    private val query: String,
    private val impl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetCompetitionRankingResponseBody> {
        return runCatching {
            // The body carries only the query given at construction, so invoking the same instance
            // twice sends identical bodies.
            val body = GetCompetitionRankingRequestBody(
                query = query
            )
            impl.virtualTrading2Service.getCompetitionRanking(
                url = url,
                authorization = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = body
            ).checkResponseBody(impl.gson)
        }
    }
}
