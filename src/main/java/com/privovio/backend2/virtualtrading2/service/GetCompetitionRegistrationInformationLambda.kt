/*
 * Sends a competition registration information request built from the stored query to the stored
 * url and returns the checked response inside a Result. It depends on impl for the service, the
 * current access token and gson.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation.GetCompetitionRegistrationInformationRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation.GetCompetitionRegistrationInformationResponseBody

internal class GetCompetitionRegistrationInformationLambda(
    private val query: String,
    private val impl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetCompetitionRegistrationInformationResponseBody> {
        // runCatching turns any exception from the request or from checkResponseBody into
        // Result.failure, so this method never throws to its caller.
        return runCatching {
            val body = GetCompetitionRegistrationInformationRequestBody(
                query = query
            )
            impl.virtualTrading2Service.getCompetitionRegistrationInformation(
                url = url,
                authorization = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = body
            ).checkResponseBody(impl.gson)
        }
    }
}
