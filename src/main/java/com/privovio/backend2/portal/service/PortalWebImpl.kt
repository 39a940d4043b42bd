/*
 * Implements the portal calls as suspend functions that each build a request body, send it through
 * the injected PortalService with a bearer header, and hand back a Kotlin Result. Every call first
 * moves onto the dispatcher's io context and runs inside runCatching, so anything thrown along the
 * way, whether a failed check, a parse error or a ServerException, comes back as Result.failure
 * and not as an exception. Most request bodies take appId and, where needed, the member guid from
 * the shared GlobalBackend2Manager, and the bearer header is built from its accessToken.
 * Single-object responses go through checkIWithError and toRealResponse. The two list responses
 * are parsed here with Gson: a JSON array becomes the list, and any other body is read as a
 * CMoneyError and thrown.
 */
package com.privovio.backend2.portal.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.portal.service.api.ForecastValue
import com.privovio.backend2.portal.service.api.askallmemberlastforecastinfo.AskAllMemberLastForecastInfo
import com.privovio.backend2.portal.service.api.askallmemberlastforecastinfo.AskAllMemberLastForecastInfoRequestBody
import com.privovio.backend2.portal.service.api.askallmemberlastforecastinfo.AskAllMemberLastForecastInfoWithError
import com.privovio.backend2.portal.service.api.askmemberforecaststatus.AskMemberForecastStatus
import com.privovio.backend2.portal.service.api.askmemberforecaststatus.AskMemberForecastStatusRequestBody
import com.privovio.backend2.portal.service.api.askmemberforecaststatus.AskMemberForecastStatusWithError
import com.privovio.backend2.portal.service.api.askmemberlastforecastinfo.AskMemberLastForecastInfo
import com.privovio.backend2.portal.service.api.askmemberlastforecastinfo.AskMemberLastForecastInfoRequestBody
import com.privovio.backend2.portal.service.api.askmemberlastforecastinfo.AskMemberLastForecastInfoWithError
import com.privovio.backend2.portal.service.api.getactivitiesbaseinfo.GetActivitiesBaseInfo
import com.privovio.backend2.portal.service.api.getactivitiesbaseinfo.GetActivitiesBaseInfoRequestBody
import com.privovio.backend2.portal.service.api.getactivitiesbaseinfo.GetActivitiesBaseInfoWithError
import com.privovio.backend2.portal.service.api.getactivitynowinfo.GetActivityNowInfo
import com.privovio.backend2.portal.service.api.getactivitynowinfo.GetActivityNowInfoRequestBody
import com.privovio.backend2.portal.service.api.getactivitynowinfo.GetActivityNowInfoWithError
import com.privovio.backend2.portal.service.api.getadditionalinfo.CmPortalAddition
import com.privovio.backend2.portal.service.api.getadditionalinfo.CmPortalAdditionWithError
import com.privovio.backend2.portal.service.api.getadditionalinfo.GetAdditionRequestBody
import com.privovio.backend2.portal.service.api.getmemberperformance.GetMemberPerformance
import com.privovio.backend2.portal.service.api.getmemberperformance.GetMemberPerformanceRequestBody
import com.privovio.backend2.portal.service.api.getmemberperformance.GetMemberPerformanceWithError
import com.privovio.backend2.portal.service.api.getpersonactivityhistory.GetPersonActivityHistory
import com.privovio.backend2.portal.service.api.getpersonactivityhistory.GetPersonActivityHistoryRequestBody
import com.privovio.backend2.portal.service.api.getranking.GetRanking
import com.privovio.backend2.portal.service.api.getranking.GetRankingRequestBody
import com.privovio.backend2.portal.service.api.getsignals.CmPortalSignal
import com.privovio.backend2.portal.service.api.getsignals.CmPortalSignalWithError
import com.privovio.backend2.portal.service.api.getsignals.GetSignalRequestBody
import com.privovio.backend2.portal.service.api.gettarget.CmPortalTarget
import com.privovio.backend2.portal.service.api.gettarget.CmPortalTargetWithError
import com.privovio.backend2.portal.service.api.gettarget.GetTargetRequestBody
import com.privovio.backend2.portal.service.api.joinactivity.JoinActivity
import com.privovio.backend2.portal.service.api.joinactivity.JoinActivityRequestBody
import com.privovio.backend2.portal.service.api.joinactivity.JoinActivityWithError
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

/**
 * The manager supplies the token, appId and identity for every request; gson is used only by the
 * two list methods; the dispatcher defaults to DefaultDispatcherProvider and can be swapped, for
 * example in tests.
 */
internal class PortalWebImpl(
        override val manager: GlobalBackend2Manager,
        private val gson: Gson,
        private val service: PortalService,
        private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : PortalWeb {
    /**
     * Sends the current member's guid from identityToken together with appId, so the result is
     * always for the signed-in member; the caller supplies only the endpoint url.
     */
    override suspend fun askAllMemberLastForecastInfo(domain : String, url : String) : Result<AskAllMemberLastForecastInfo> = withContext(dispatcher.io()) {
        runCatching {

            // The bearer header and the body are built from the manager's state at the moment of
            // each call, so a token or identity changed between calls is picked up by the next
            // request.
            val response = service.askAllMemberLastForecastInfo(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = AskAllMemberLastForecastInfoRequestBody(
                        appId = manager.appId,
                            memberGuid = manager.identityToken.memberGuid
                    )
            ).checkIsSuccessful().requireBody()
            // The checked body is read as the WithError wrapper together with CMoneyError, and
            // toRealResponse produces the value that runCatching wraps as success; anything it
            // throws becomes Result.failure.
            response.checkIWithError<AskAllMemberLastForecastInfoWithError, CMoneyError>().toRealResponse()

        }
    }

    /**
     * The signed-in member's guid goes into targetMemberGuid, so this call asks about the current
     * member's status in the activity named by commKey.
     */
    override suspend fun askMemberForecastStatus(commKey: String, domain: String, url: String): Result<AskMemberForecastStatus> = withContext(dispatcher.io()) {
        runCatching {
            val response = service.askMemberForecastStatus(
                apiUrl = url,
                bearerToken = manager.accessToken.createAuthorizationBearer(),
                requestBody = AskMemberForecastStatusRequestBody(
                    appId = manager.appId,
                    commKey = commKey,
                    targetMemberGuid = manager.identityToken.memberGuid
                )
            ).checkIsSuccessful().requireBody()

            response.checkIWithError<AskMemberForecastStatusWithError, CMoneyError>().toRealResponse()
        }
    }

    /**
     * Builds the same body shape as askMemberForecastStatus, appId, commKey and the current member
     * as targetMemberGuid, but sends it to the last-forecast-info endpoint and unwraps a different
     * response type.
     */
    override suspend fun askMemberLastForecastInfo(
        commKey: String, domain: String, url: String
    ): Result<AskMemberLastForecastInfo> = withContext(dispatcher.io()) {
        runCatching {

            val response = service.askMemberLastForecastInfo(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = AskMemberLastForecastInfoRequestBody(
                        appId = manager.appId,
                            commKey = commKey,
                            targetMemberGuid = manager.identityToken.memberGuid
                    )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<AskMemberLastForecastInfoWithError, CMoneyError>().toRealResponse()

        }
    }

    /**
     * The only body here that holds nothing but appId; no member or activity key is sent, so the
     * result depends only on the app and the token.
     */
    override suspend fun getActivitiesBaseInfo(domain : String, url : String) : Result<GetActivitiesBaseInfo> = withContext(dispatcher.io()) {
        runCatching {

            val response = service.getActivitiesBaseInfo(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = GetActivitiesBaseInfoRequestBody(
                        appId = manager.appId
                    )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<GetActivitiesBaseInfoWithError, CMoneyError>().toRealResponse()

        }
    }

    /**
     * The body is built from positional arguments, so the order appId then commKey must match the
     * constructor's parameter order.
     */
    override suspend fun getActivityNowInfo(commKey: String, domain: String, url: String): Result<GetActivityNowInfo> = withContext(dispatcher.io()) {
        runCatching {

            // Positional arguments here: swapping manager.appId and commKey would still compile if
            // both are Strings, and would silently send the wrong values.
            val response = service.getActivityNowInfo(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = GetActivityNowInfoRequestBody(
                            manager.appId, commKey
                    )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<GetActivityNowInfoWithError, CMoneyError>().toRealResponse()

        }
    }

    /**
     * settingId is passed through unchanged with appId and the current member's guid; the response
     * is unwrapped the same way as the other single-object calls.
     */
    override suspend fun getAdditionalInfo(
        settingId: Int, domain: String, url: String
    ): Result<CmPortalAddition> = withContext(dispatcher.io()) {
        runCatching {
            val response = service.getAdditionalInfo(
                apiUrl = url,
                bearerToken = manager.accessToken.createAuthorizationBearer(),
                requestBody = GetAdditionRequestBody(
                    appId = manager.appId,
                    memberGuid = manager.identityToken.memberGuid,
                    settingId = settingId
                )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<CmPortalAdditionWithError, CMoneyError>().toRealResponse()
        }
    }

    /**
     * Unlike most calls, the guid comes from the caller as queryGuid and is sent as
     * queryMemberGuid, so this can fetch another member's performance and not only the signed-in
     * member's.
     */
    override suspend fun getMemberPerformance(commKey: String, queryGuid: String, domain: String, url: String): Result<GetMemberPerformance> = withContext(dispatcher.io()) {
        runCatching {
            val response = service.getMemberPerformance(
                apiUrl = url,
                bearerToken = manager.accessToken.createAuthorizationBearer(),
                requestBody = GetMemberPerformanceRequestBody(
                    appId = manager.appId,
                    commKey = commKey,
                    queryMemberGuid = queryGuid
                )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<GetMemberPerformanceWithError, CMoneyError>().toRealResponse()
        }
    }

    /**
     * Pages a member's activity history: skipCount and fetchCount pass straight into the body, for
     * example skip 20 and fetch 10 for the third page of ten, and the member is the caller's
     * queryGuid, not the signed-in member.
     */
    override suspend fun getPersonActivityHistory(
        commKey: String,
        fetchCount: Int,
        skipCount: Int,
        queryGuid: String,
        domain: String, url: String
    ): Result<List<GetPersonActivityHistory>> = withContext(dispatcher.io()) {
        runCatching {
            val response = service.getPersonActivityHistory(
                apiUrl = url,
                bearerToken = manager.accessToken.createAuthorizationBearer(),
                requestBody = GetPersonActivityHistoryRequestBody(
                    appId = manager.appId,
                    commKey = commKey,
                    fetchCount = fetchCount,
                    memberGuid = queryGuid,
                    skipCount = skipCount
                )
            ).checkIsSuccessful().requireBody()

            // The body is handled as a Gson JsonElement: a JSON array is the success shape, and
            // any other shape falls through to the error branch after the elvis.
            response.run {
                if (response.isJsonArray) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic List element type at
                        // runtime, so Gson builds GetPersonActivityHistory items and not untyped
                        // maps.
                        gson.fromJson<List<GetPersonActivityHistory>>(
                            response,
                            object : TypeToken<List<GetPersonActivityHistory>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        // A JSON array whose items do not match the model is reported as
                        // ServerException with code -1; List::class.simpleName makes the message
                        // begin with "Parse List failure".
                        throw ServerException(
                            -1,
                            "Parse ${List::class.simpleName} failure, check the response data type."
                        )
                    }
                } else {
                    // Returning null here is what sends a non-array body to the elvis block below,
                    // which reads it as an error.
                    null
                }
            } ?: response.run {
                // A non-array body is read as CMoneyError; if even that parse fails, the Gson
                // exception propagates and runCatching turns it into a failure.
                val error = gson.fromJson<CMoneyError>(
                    this,
                    object : TypeToken<CMoneyError>() {}.type
                )
                // Missing parts fall back to code -1 and an empty message: an error whose detail
                // has code 401 and message "x" becomes ServerException(401, "x"), and one with no
                // detail becomes ServerException(-1, ""). The throw means every non-array body
                // ends in failure.
                val errorCode = error.detail?.code ?: -1
                val errorMsg = error.detail?.message ?: ""
                throw ServerException(errorCode, errorMsg)
            }
        }
    }

    /**
     * Pages the ranking for the activity named by commKey; no member guid is sent, so the list
     * does not depend on who is signed in.
     */
    override suspend fun getRanking(
        commKey: String,
        fetchCount: Int,
        skipCount: Int,
        domain: String,
        url: String
    ): Result<List<GetRanking>> = withContext(dispatcher.io()) {
        runCatching {
            val response = service.getRanking(
                apiUrl = url,
                bearerToken = manager.accessToken.createAuthorizationBearer(),
                requestBody = GetRankingRequestBody(
                    appId = manager.appId,
                    commKey = commKey,
                    fetchCount = fetchCount,
                    skipCount = skipCount
                )
            ).checkIsSuccessful().requireBody()

            // Uses the same array-or-error handling as getPersonActivityHistory: an array is
            // parsed into List<GetRanking>, a mismatched array becomes ServerException(-1, ...),
            // and any other body is read as CMoneyError and thrown with its code, or -1, and its
            // message, or "".
            response.run {
                if (response.isJsonArray) {
                    try {
                        gson.fromJson<List<GetRanking>>(
                            response,
                            object : TypeToken<List<GetRanking>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        throw ServerException(
                            -1,
                            "Parse ${List::class.simpleName} failure, check the response data type."
                        )
                    }
                } else {
                    null
                }
            } ?: response.run {
                val error = gson.fromJson<CMoneyError>(
                    this,
                    object : TypeToken<CMoneyError>() {}.type
                )
                val errorCode = error.detail?.code ?: -1
                val errorMsg = error.detail?.message ?: ""
                throw ServerException(errorCode, errorMsg)
            }
        }
    }

    /**
     * Requests signals for the signed-in member and appId, then unwraps the response through
     * CmPortalSignalWithError and CMoneyError.
     */
    override suspend fun getSignals(domain : String, url : String) : Result<CmPortalSignal> = withContext(dispatcher.io()) {
        runCatching {

            val response = service.getSignals(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = GetSignalRequestBody(
                        appId = manager.appId,
                            memberGuid = manager.identityToken.memberGuid
                    )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<CmPortalSignalWithError, CMoneyError>().toRealResponse()

        }
    }

    /**
     * Follows the same steps as getSignals with the same body fields, but against the target
     * endpoint, and unwraps a CmPortalTarget.
     */
    override suspend fun getTarget(domain : String, url : String) : Result<CmPortalTarget> = withContext(dispatcher.io()) {
        runCatching {

            val response = service.getTarget(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = GetTargetRequestBody(
                        appId = manager.appId,
                            memberGuid = manager.identityToken.memberGuid
                    )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<CmPortalTargetWithError, CMoneyError>().toRealResponse()

        }
    }

    /**
     * Submits the member's forecastValue for the activity named by commKey, always as the
     * signed-in member; the outcome is unwrapped like the other single-object calls, so an error
     * body surfaces as Result.failure.
     */
    override suspend fun joinActivity(commKey: String, forecastValue: ForecastValue, domain: String, url: String): Result<JoinActivity> = withContext(dispatcher.io()) {
        runCatching {

            val response = service.joinActivity(
                    apiUrl = url,
                    bearerToken = manager.accessToken.createAuthorizationBearer(),
                    requestBody = JoinActivityRequestBody(
                            appId = manager.appId,
                            memberGuid = manager.identityToken.memberGuid,
                            commKey = commKey,
                            forecastValue = forecastValue
                    )
            ).checkIsSuccessful().requireBody()
            response.checkIWithError<JoinActivityWithError, CMoneyError>().toRealResponse()

        }
    }

}
