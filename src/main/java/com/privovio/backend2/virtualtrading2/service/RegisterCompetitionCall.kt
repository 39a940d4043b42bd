/*
 * Registers for a competition by packing groupId and the contact list into one request body. That
 * body is sent to registerCompetition at url with a header built from the current token. The
 * response, checked with webImpl's Gson, is returned as a Result, and so is any exception thrown
 * along the way.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.privovio.backend2.virtualtrading2.service.api.registercompetition.RegisterCompetitionRequestBody
import com.privovio.backend2.virtualtrading2.service.api.registercompetition.RegisterCompetitionResponseBody

/**
 * 報名競賽
 *
 * @property groupId 群組ID
 * @property contactInformation [ContactInformation]
 * @property webImpl [VirtualTrading2WebImpl]
 * @property url 請求網址
 */
internal class RegisterCompetitionCall(
    private val groupId: Long,
    private val contactInformation: List<ContactInformation>,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<RegisterCompetitionResponseBody> = runCatching {
        // The contact list is passed on as given, and an empty list is not checked here.
        val body = RegisterCompetitionRequestBody(
            groupId,
            contactInformation
        )
        val accessToken = webImpl.globalBackend2Manager.accessToken
        val requestHeader = accessToken.createAuthorizationBearer()
        val response = webImpl.virtualTrading2Service.registerCompetition(
            url,
            requestHeader,
            body
        )
        // Because everything runs inside runCatching, a failed registration appears only as
        // Result.failure, and the caller must check for it.
        response.checkResponseBody(webImpl.gson)
    }
}
