/*
 * Declares the suspend calls for the activity backend: member login reward activity, check-in,
 * prizes and prize history, referral counting, bonus requests and daily active-app counts. By
 * default, each call takes its domain from the manager's activity setting adapter, and its url is
 * that domain joined to a fixed path with no separator. The domain must therefore end with a slash
 * for the URL to be well formed. Passing url directly bypasses domain entirely. Each call reports
 * its outcome as a Result, wrapping a response body or Unit.
 */
package com.privovio.backend2.activity.service

import com.privovio.backend2.activity.service.api.activeappstatistics.getdaycount.GetDayCountResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.checkinreward.CheckInMemberLoginRewardResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getactivityinfo.GetMemberLoginRewardActivityInfoResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getcheckinstatus.GetMemberLoginRewardCheckInStatusResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizedetail.GetMemberLoginRewardPrizeDetailResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizelist.GetMemberLoginRewardPrizeListResponseBody
import com.privovio.backend2.activity.service.api.memberloginreward.getprizelisthistory.GetMemberLoginRewardPrizeListHistoryResponseBody
import com.privovio.backend2.activity.service.api.referral.getreferralcount.GetReferralCountResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager

interface ActivityWeb {

    /**
     * Source of the default domain; it is read again each time a call is made without an explicit
     * domain or url.
     */
    val manager: GlobalBackend2Manager

    suspend fun getMemberLoginRewardActivityInfo(
        activityId: Int,
        startDay: Int?,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/MemberLoginReward/Activity",
    ): Result<GetMemberLoginRewardActivityInfoResponseBody>

    suspend fun getMemberLoginRewardCheckInStatus(
        activityId: Int,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/MemberLoginReward/Activity/CheckInStatus",
    ): Result<GetMemberLoginRewardCheckInStatusResponseBody>

    /**
     * Unlike most calls here, the id is built into the default path, so activity 5 gives a URL
     * ending in MemberLoginReward/Prize/5; an explicit url must include it itself.
     */
    suspend fun getMemberLoginRewardPrizeList(
        activityId: Int,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "$domain" + "ActivityService/MemberLoginReward/Prize/$activityId",
    ): Result<GetMemberLoginRewardPrizeListResponseBody>

    /**
     * Same pattern as the prize list: prize 12 gives a URL ending in
     * MemberLoginReward/PrizeDetail/12.
     */
    suspend fun getMemberLoginRewardPrizeDetail(
        prizeId: Int,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "$domain" + "ActivityService/MemberLoginReward/PrizeDetail/$prizeId",
    ): Result<GetMemberLoginRewardPrizeDetailResponseBody>

    /**
     * The activity id is not part of this default URL, unlike the prize list path.
     */
    suspend fun checkInMemberLoginReward(
        activityId: Int,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/MemberLoginReward/Activity/CheckInReward",
    ): Result<CheckInMemberLoginRewardResponseBody>

    /**
     * fetchCount and recordSn are both required, and neither appears in the default URL.
     */
    suspend fun getMemberLoginRewardPrizeListHistory(
        fetchCount: Int,
        recordSn: Int,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/MemberLoginReward/Mobile/Prize/History",
    ): Result<GetMemberLoginRewardPrizeListHistoryResponseBody>

    suspend fun getReferralCount(
        eventId: Long,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/Referral/ReferralCount",
    ): Result<GetReferralCountResponseBody>

    /**
     * Only success or failure is reported, with no response body.
     */
    suspend fun requestBonus(
        referrerId: Long,
        eventId: Long,
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/Referral/Request",
    ): Result<Unit>

    /**
     * Takes no identifiers, so the default URL is just the domain plus a fixed statistics path.
     */
    suspend fun getDayCount(
        domain: String = manager.activitySettingAdapter.domain,
        url: String = "${domain}ActivityService/Statistics/ActiveApp/Month/DayCount",
    ): Result<GetDayCountResponseBody>

}
