/*
 * Requests competition information by posting the stored query to the stored url with a bearer
 * token. The checked body comes back as the success value of a Result.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation.GetCompetitionInformationRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation.GetCompetitionInformationResponseBody

internal class GetCompetitionInformationLambda(
    private val query: String,
    private val impl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetCompetitionInformationResponseBody> {
        return runCatching {
            val body = GetCompetitionInformationRequestBody(
                query = query
            )
            // checkResponseBody receives impl.gson; its return value becomes the success value of
            // the Result, and any exception it throws turns into a failure.
            impl.virtualTrading2Service.getCompetitionInformation(
                url = url,
                authorization = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = body
            ).checkResponseBody(impl.gson)
        }
    }
}
