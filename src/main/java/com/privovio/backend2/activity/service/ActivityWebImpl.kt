/*
 * Wraps each activity endpoint of ActivityService (member login reward, active app day count and
 * referral) in a suspend function that returns a Result. Each method moves to the IO dispatcher
 * and, for most calls, builds a bearer token from manager.accessToken. It fills the request body
 * with caller arguments and with appId and memberGuid read from the manager. It then calls the
 * service at the caller-supplied url and turns the Retrofit response into a value through
 * checkResponseBody, requireBody or handleNoContent. Every exception raised inside runCatching
 * comes back to the caller as a failed Result rather than being thrown.
 */
package com.privovio.backend2.activity.service

import com.privovio.backend2.activity.service.api.activeappstatistics.getdaycount.GetDayCountRequestBody
import com.privovio.backend2.activity.service.api.activeappstatistics.getdaycount.GetDayCountResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.checkinreward.CheckInMemberLoginRewardRequestBody
import com.privovio.backend2.activity.service.api.memberloginreward.checkinreward.CheckInMemberLoginRewardResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getactivityinfo.GetMemberLoginRewardActivityInfoResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getcheckinstatus.GetMemberLoginRewardCheckInStatusRequestBody
import com.privovio.backend2.activity.service.api.memberloginreward.getcheckinstatus.GetMemberLoginRewardCheckInStatusResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizedetail.GetMemberLoginRewardPrizeDetailResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizelist.GetMemberLoginRewardPrizeListResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizelisthistory.GetMemberLoginRewardPrizeListHistoryRequestBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizelisthistory.GetMemberLoginRewardPrizeListHistoryResponseBody
import com.privovio.backend2.activity.service.api.referral.getreferralcount.GetReferralCountRequestBody
import com.privovio.backend2.activity.service.api.referral.getreferralcount.GetReferralCountResponseBody
import com.privovio.backend2.activity.service.api.referral.requestbonus.RequestBonusRequestBody
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Implementation of [ActivityWeb]
 */
class ActivityWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val activityService: ActivityService,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : ActivityWeb {
    /**
     * Checks the current member in to the given activity by sending activityId in the request
     * body, authorized with the manager's access token.
     */
    override suspend fun checkInMemberLoginReward(
        activityId: Int,
        domain: String,
        url: String
    ): Result<CheckInMemberLoginRewardResponseBody> =
        withContext(dispatcherProvider.io()) {
            // Anything thrown in this block, whether while building the token, during the network
            // call or while checking the response, becomes Result.failure instead of reaching the
            // caller.
            runCatching {
                // The token is read from the manager on every call, so a token refreshed between
                // calls is picked up without rebuilding this object.
                val token = manager.accessToken.createAuthorizationBearer()
                val requestBody = CheckInMemberLoginRewardRequestBody(
                    activityId = activityId
                )

                val response = activityService.checkInMemberLoginReward(
                    url = url,
                    token = token,
                    body = requestBody
                )
                // The shared Gson instance is handed to the response extension together with the
                // response.
                response.checkResponseBody(gson)
            }
        }

    /**
     * Unlike the other calls, this one handles error statuses inline instead of delegating them to
     * checkResponseBody.
     */
    override suspend fun getDayCount(
        domain: String,
        url: String
    ): Result<GetDayCountResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // Neither id comes from the caller; both are read from the manager's current state
                // at call time.
                val requestBody = GetDayCountRequestBody(
                    appId = manager.appId,
                    memberGuid = manager.identityToken.memberGuid
                )

                val response = activityService.getDayCount(
                    url = url,
                    token = token,
                    body = requestBody
                )

                // Non-2xx path: a 400 is read as a CMoneyError and thrown as ServerException, and
                // any other status is thrown as Retrofit's HttpException. runCatching turns both
                // into a failed Result.
                if (response.isSuccessful.not()) {
                    when (response.code()) {
                        400 -> {
                            // errorBody() may be null, in which case json is null; string() reads
                            // the error body stream.
                            val json = response.errorBody()?.string()
                            val cMoneyError = gson.fromJson<CMoneyError>(
                                json,
                                CMoneyError::class.java
                            )
                            // A missing detail code falls back to -1 and a missing message to an
                            // empty string, so a 400 body without detail yields
                            // ServerException(code = -1, message = "").
                            throw ServerException(
                                code = cMoneyError.detail?.code ?: -1,
                                message = cMoneyError.detail?.message.orEmpty()
                            )
                        }
                        else -> {
                            throw HttpException(response)
                        }
                    }
                }
                // Reached only for 2xx responses, because every non-2xx branch above throws.
                response.requireBody()
            }
        }

    /**
     * Fetches the activity description; startDay is forwarded unchanged as the service's
     * activityPrizeId argument, including when it is null.
     */
    override suspend fun getMemberLoginRewardActivityInfo(
        activityId: Int,
        startDay: Int?,
        domain: String,
        url: String
    ): Result<GetMemberLoginRewardActivityInfoResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // No request body is built; the ids go to the service call as plain arguments.
                val response = activityService.getMemberLoginRewardActivityInfo(
                    url = url,
                    token = token,
                    activityId = activityId,
                    activityPrizeId = startDay
                )
                response.checkResponseBody(gson)
            }
        }

    override suspend fun getMemberLoginRewardCheckInStatus(
        activityId: Int,
        domain: String,
        url: String
    ): Result<GetMemberLoginRewardCheckInStatusResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // Only activityId goes into the body; the member is identified through the bearer
                // token alone.
                val requestBody = GetMemberLoginRewardCheckInStatusRequestBody(
                    activityId = activityId
                )

                val response = activityService.getMemberLoginRewardCheckInStatus(
                    url = url,
                    token = token,
                    body = requestBody
                )
                response.checkResponseBody(gson)
            }
        }

    override suspend fun getMemberLoginRewardPrizeDetail(
        prizeId: Int,
        domain: String,
        url: String
    ): Result<GetMemberLoginRewardPrizeDetailResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // Only the url and the token reach the service.
                val response = activityService.getMemberLoginRewardPrizeDetail(
                    url = url,
                    token = token
                )
                response.checkResponseBody(gson)
            }
        }

    override suspend fun getMemberLoginRewardPrizeList(
        activityId: Int,
        domain: String,
        url: String
    ): Result<GetMemberLoginRewardPrizeListResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                // This is the only method here that sends no bearer token, so the prize list is
                // requested without the member's authorization.
                val response = activityService.getMemberLoginRewardPrizeList(
                    url = url
                )
                response.checkResponseBody(gson)
            }
        }

    override suspend fun getMemberLoginRewardPrizeListHistory(
        fetchCount: Int,
        recordSn: Int,
        domain: String,
        url: String
    ): Result<GetMemberLoginRewardPrizeListHistoryResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // recordSn is sent under the name historySequenceNumber; together with fetchCount
                // it selects a slice of the member's prize history.
                val requestBody = GetMemberLoginRewardPrizeListHistoryRequestBody(
                    fetchCount = fetchCount,
                    historySequenceNumber = recordSn
                )

                val response = activityService.getMemberLoginRewardPrizeListHistory(
                    url = url,
                    token = token,
                    body = requestBody
                )
                response.checkResponseBody(gson)
            }
        }

    override suspend fun getReferralCount(
        eventId: Long,
        domain: String,
        url: String
    ): Result<GetReferralCountResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // The current member's guid is sent as referrerId, so the count refers to people
                // this member referred for the given eventId.
                val requestBody = GetReferralCountRequestBody(
                    appId = manager.appId,
                    referrerId = manager.identityToken.memberGuid,
                    eventId = eventId
                )
                val response = activityService.getReferralCount(
                    url = url,
                    token = token,
                    body = requestBody
                )
                response.checkResponseBody(gson)
            }
        }

    /**
     * Returns Result<Unit> because success carries no payload; only failure is meaningful to the
     * caller.
     */
    override suspend fun requestBonus(
        referrerId: Long,
        eventId: Long,
        domain: String,
        url: String
    ): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val token = manager.accessToken.createAuthorizationBearer()
                // Arguments are positional, so their order must match the RequestBonusRequestBody
                // constructor: appId, the current member's guid, the caller's referrerId, then
                // eventId.
                val requestBody = RequestBonusRequestBody(
                    manager.appId,
                    manager.identityToken.memberGuid,
                    referrerId,
                    eventId
                )
                val response = activityService.requestBonus(
                    url = url,
                    token = token,
                    body = requestBody
                )
                // handleNoContent is used because a successful bonus request carries no body to
                // parse.
                response.handleNoContent(gson)
            }
        }
}
