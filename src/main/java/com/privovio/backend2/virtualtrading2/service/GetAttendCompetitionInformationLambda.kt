/*
 * Wraps a single call to getAttendCompetitionInformation, reusing the service, token manager and
 * gson held by the shared VirtualTrading2WebImpl. Invoking the object builds the request from the
 * stored query and returns the checked response body inside a Result.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation.GetAttendCompetitionInformationRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation.GetAttendCompetitionInformationResponseBody

internal class GetAttendCompetitionInformationLambda(
    private val query: String,
    private val impl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetAttendCompetitionInformationResponseBody> {
        return runCatching {
            val body = GetAttendCompetitionInformationRequestBody(
                query = query
            )
            // The bearer header is built from globalBackend2Manager.accessToken on every invoke,
            // not at construction, so each call uses whatever token the manager holds at that
            // moment.
            impl.virtualTrading2Service.getAttendCompetitionInformation(
                url = url,
                authorization = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = body
            ).checkResponseBody(impl.gson)
        }
    }
}
