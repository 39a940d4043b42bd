/*
 * Fetches chart, rate, index and stock-pick data over the network for one backend service and
 * turns each reply into a Kotlin Result. Every method takes the same path. It switches to the IO
 * dispatcher and calls the matching ChipKService endpoint with the caller's full URL and with
 * credentials read from the shared GlobalBackend2Manager. It then passes the raw response through
 * extension checks that either unwrap the payload or throw. runCatching wraps each whole call, so
 * HTTP, parsing and server-reported errors reach callers as a failed Result rather than as an
 * exception.
 */
package com.privovio.backend2.chipk.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.dtno.DtnoData
import com.privovio.backend2.base.model.response.dtno.DtnoWithError
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.chipk.service.api.futuredaytradedtnodata.FutureDayTradeDtnoData
import com.privovio.backend2.chipk.service.api.futuredaytradedtnodata.FutureDayTradeDtnoWithError
import com.privovio.backend2.chipk.service.api.getOfficialStockPickData.OfficialStockInfo
import com.privovio.backend2.chipk.service.api.getOfficialStockPickData.OfficialStockInfoWithError
import com.privovio.backend2.chipk.service.api.internationalkchart.ProductType
import com.privovio.backend2.chipk.service.api.internationalkchart.TickInfoSet
import com.privovio.backend2.chipk.service.api.internationalkchart.TickInfoSetWithError
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own. manager is read fresh on every call, so the access token, app
 * id and member GUID sent are whatever the manager holds at that moment. The dispatcher defaults
 * to DefaultDispatcherProvider but can be replaced through the constructor.
 */
internal class ChipKWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: ChipKService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : ChipKWeb {


    /**
     * Sends fundId and the params string unchanged to the endpoint at url. encIdToken carries the
     * member GUID and encAppId the app id, the same values other methods send as MemberGuid and
     * AppId.
     */
    override suspend fun getChipKData(
        fundId: Int,
        params: String,
        domain: String,
        url: String
    ): Result<DtnoData> {

        // withContext suspends the caller until the network work finishes on the IO pool, and the
        // lambda's value, the Result, becomes the return value.
        return withContext(dispatcher.io()) {
            // runCatching turns any throw inside, whether from the service call or from the checks
            // below, into Result.failure, so this method does not throw for those errors.
            runCatching {
                val response = service.getChipKData(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    fundId = fundId,
                    params = params,
                    encIdToken = manager.identityToken.memberGuid,
                    encAppId = manager.appId
                )

                // The response goes through checkResponseBody with gson and is then read as
                // DtnoWithError, and toRealResponse yields the DtnoData. If any step throws, the
                // Result is a failure.
                response.checkResponseBody(gson).checkIWithError<DtnoWithError>().toRealResponse()
            }
        }
    }

    /**
     * Sends only the URL and credentials, with no query values of its own, and uses the same check
     * chain as getChipKData to produce the DtnoData.
     */
    override suspend fun getCreditRate(domain: String, url: String): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getCreditRate(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid
                )

                response.checkResponseBody(gson).checkIWithError<DtnoWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * commKey and type go to the endpoint unchanged alongside the credentials, and the reply is
     * checked like the other DtnoData calls.
     */
    override suspend fun getData(
        commKey: String,
        type: Int,
        domain: String,
        url: String
    ): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getData(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    commKey = commKey,
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                    type = type,
                )

                response.checkResponseBody(gson).checkIWithError<DtnoWithError>().toRealResponse()
            }
        }
    }

    override suspend fun getFutureDayTradeIndexAnalysis(
        domain: String,
        url: String
    ): Result<FutureDayTradeDtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getFutureDayTradeIndexAnalysis(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid
                )

                // This chain does not use checkResponseBody(gson). The response goes through
                // checkIsSuccessful and requireBody, and only then into checkIWithError for
                // FutureDayTradeDtnoWithError, so gson plays no part here.
                response
                    .checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<FutureDayTradeDtnoWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * commKey and timeRange are forwarded as given, and this method does no range check on
     * timeRange.
     */
    override suspend fun getIndexCalculateRate(
        commKey: String,
        timeRange: Int,
        domain: String,
        url: String
    ): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getIndexCalculateRate(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                    commKey = commKey,
                    timeRange = timeRange,
                )

                response
                    .checkResponseBody(gson)
                    .checkIWithError<DtnoWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * tickCount is forwarded without validation, so zero or negative values reach the server
     * unchanged.
     */
    override suspend fun getIndexForeignInvestment(
        tickCount: Int,
        domain: String,
        url: String
    ): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getIndexForeignInvestment(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                    tickCount = tickCount,
                )
                response.checkResponseBody(gson).checkIWithError<DtnoWithError>().toRealResponse()
            }
        }
    }

    /**
     * Same shape as getIndexForeignInvestment, differing only in the service endpoint called.
     */
    override suspend fun getIndexFunded(
        tickCount: Int,
        domain: String,
        url: String
    ): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getIndexFunded(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                    tickCount = tickCount,
                )
                response
                    .checkResponseBody(gson)
                    .checkIWithError<DtnoWithError>()
                    .toRealResponse()
            }
        }
    }

    override suspend fun getIndexKData(
        commKey: String,
        timeRange: Int,
        domain: String,
        url: String
    ): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                // The service parameter here is spelled CommKey, while getData and
                // getIndexCalculateRate use commKey. In each case the value is the caller's
                // commKey argument.
                val response = service.getIndexKData(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    CommKey = commKey,
                    timeRange = timeRange,
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                )
                response
                    .checkResponseBody(gson)
                    .checkIWithError<DtnoWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * tickCount is forwarded unchanged, and the reply is checked as DtnoWithError like the other
     * index methods.
     */
    override suspend fun getIndexMain(
        tickCount: Int,
        domain: String,
        url: String
    ): Result<DtnoData> {
        return withContext(dispatcher.io()) {
            runCatching {
                val response = service.getIndexMain(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                    tickCount = tickCount,
                )
                response
                    .checkResponseBody(gson)
                    .checkIWithError<DtnoWithError>()
                    .toRealResponse()
            }
        }
    }

    override suspend fun getInternationalKChart(
        id: String,
        productType: ProductType,
        domain: String,
        url: String,
    ): Result<TickInfoSet> {
        return withContext(dispatcher.io()) {
            runCatching {
                // The endpoint receives productType.value rather than the enum. This is the only
                // call in the class that sends no member GUID, only the app id.
                val response = service.getInternationalKData(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    productType = productType.value,
                    id = id,
                    appId = manager.appId
                )
                // Reading the body as TickInfoSetWithError lets toRealResponse yield a
                // TickInfoSet.
                response.checkResponseBody(gson).checkIWithError<TickInfoSetWithError>()
                    .toRealResponse()
            }
        }
    }

    override suspend fun getOfficialStockPickData(
        index: Int,
        pageType: Int,
        domain: String,
        url: String
    ): Result<OfficialStockInfo> {
        return withContext(dispatcher.io()) {
            runCatching {
                // pageType is sent under the service's type parameter, with index alongside it.
                val response = service.getOfficialStockPickData(
                    fullUrl = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    AppId = manager.appId,
                    MemberGuid = manager.identityToken.memberGuid,
                    index = index,
                    type = pageType,
                )
                // Reading the body as OfficialStockInfoWithError lets toRealResponse yield an
                // OfficialStockInfo.
                response.checkResponseBody(gson).checkIWithError<OfficialStockInfoWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Returns the titles when the body is a JSON array, and otherwise treats the body as an error
     * object and fails. For example, a body of ["A","B"] gives success with two strings. An error
     * object whose detail has code 5 gives a failure holding a ServerException with serverCode 5.
     */
    override suspend fun getOfficialStockPickTitle(
        type: Int,
        domain: String,
        url: String
    ): Result<List<String>> = withContext(dispatcher.io()) {
        runCatching {
            val response = service.getOfficialStockPickTitle(
                fullUrl = url,
                authorization = createAuthorizationBearer(manager.accessToken),
                AppId = manager.appId,
                MemberGuid = manager.identityToken.memberGuid,
                type = type,
            )
            // Only HTTP success and the presence of a body are checked. The body is then decoded
            // by hand below rather than through checkIWithError.
            val result = response.checkIsSuccessful().requireBody()
            // Array
            val titleArray: List<String>? = if (result.isJsonArray) {
                // If an array cannot be decoded as List<String>, the parse error is replaced by a
                // ServerException with serverCode -1, so callers see the same exception type as
                // for server errors.
                try {
                    gson.fromJson(
                        result,
                        object : TypeToken<List<String>>() {}.type
                    )
                } catch (ex: JsonSyntaxException) {
                    // Not success
                    throw ServerException(
                        serverCode = -1,
                        message = "Parse ${List::class.simpleName} failure, check the response data type."
                    )
                }
            } else {
                // Any body that is not an array leaves titleArray null and falls through to the
                // error branch below.
                null
            }

            // An array always returns here, including an empty one, which gives success with an
            // empty list.
            titleArray ?: run {
                // This decode is not wrapped in a try. If it throws, runCatching still turns the
                // exception into a failed Result.
                val errorMessage: CMoneyError = gson.fromJson(
                    result,
                    object : TypeToken<CMoneyError>() {}.type
                )
                // A missing detail or code falls back to -1, the same code used for a failed array
                // parse.
                val serverErrorCode = errorMessage.detail?.code ?: -1
                // A missing message becomes an empty string, so ServerException always receives a
                // non-null message.
                val message = errorMessage.detail?.message ?: ""
                // Thrown even when the error object decodes with no detail, so a body that is not
                // an array never produces success.
                throw ServerException(
                    serverCode = serverErrorCode,
                    message = message
                )
            }
        }
    }

}
