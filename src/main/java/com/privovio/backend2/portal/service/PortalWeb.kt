/*
 * Declares a contract of suspend calls to portal web endpoints, each returning a Kotlin Result
 * that wraps the endpoint's typed response. Every method takes an optional domain, which defaults
 * to manager.portalSettingAdapter.domain, and an optional url, whose default is built from that
 * domain. Because url's default reads the domain parameter, passing only a domain changes the
 * target host while keeping the standard path, and passing url ignores domain entirely. Methods
 * under the GuessBullBear path add commKey, paging counts or a queryGuid, which implementations
 * receive alongside the resolved url.
 */
package com.privovio.backend2.portal.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.portal.service.api.ForecastValue
import com.privovio.backend2.portal.service.api.askallmemberlastforecastinfo.AskAllMemberLastForecastInfo
import com.privovio.backend2.portal.service.api.askmemberforecaststatus.AskMemberForecastStatus
import com.privovio.backend2.portal.service.api.askmemberlastforecastinfo.AskMemberLastForecastInfo
import com.privovio.backend2.portal.service.api.getactivitiesbaseinfo.GetActivitiesBaseInfo
import com.privovio.backend2.portal.service.api.getactivitynowinfo.GetActivityNowInfo
import com.privovio.backend2.portal.service.api.getadditionalinfo.CmPortalAddition
import com.privovio.backend2.portal.service.api.getmemberperformance.GetMemberPerformance
import com.privovio.backend2.portal.service.api.getpersonactivityhistory.GetPersonActivityHistory
import com.privovio.backend2.portal.service.api.getranking.GetRanking
import com.privovio.backend2.portal.service.api.getsignals.CmPortalSignal
import com.privovio.backend2.portal.service.api.gettarget.CmPortalTarget
import com.privovio.backend2.portal.service.api.joinactivity.JoinActivity

/**
 * Default argument values declared here are inherited by every implementation, since a Kotlin
 * override may not declare defaults of its own. Each default is evaluated per call, so a changed
 * portal setting affects the next request without rebuilding the implementing object. The domain
 * is concatenated with the path with no separator added, so a domain value "d/" yields
 * "d/cmportal/api/pickstock/getsignals/" while "d" would yield
 * "dcmportal/api/pickstock/getsignals/". The pick-stock and additional-information paths use
 * lowercase "cmportal" while the GuessBullBear paths use "CMPortal"; the strings are sent exactly
 * as written.
 */
interface PortalWeb {

    /**
     * Read by every default domain argument through portalSettingAdapter, so implementations must
     * have it ready before any method is called with defaults. When a caller passes domain
     * explicitly it is not read for that call.
     */
    val manager: GlobalBackend2Manager

    /**
     * 查詢以選股輪廓角度證券訊號
     *
     */
    suspend fun getSignals(
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}cmportal/api/pickstock/getsignals/",
    ): Result<CmPortalSignal>

    /**
     * 查詢近期目標達成狀況
     *
     */
    suspend fun getTarget(
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}cmportal/api/pickstock/gettarget/"
    ): Result<CmPortalTarget>

    /**
     * 取得IP國的市場廣度資訊
     *
     */
    suspend fun getAdditionalInfo(
        settingId: Int,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}cmportal/api/additionalinformation/getadditionalInfo/",
    ): Result<CmPortalAddition>

    /**
     * 猜猜看 - 查詢娛樂小天地資訊 - 各預測活動的基本資訊
     *
     */
    suspend fun getActivitiesBaseInfo(
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/GetActivitiesBaseInfo",
    ): Result<GetActivitiesBaseInfo>

    /**
     * 猜猜看 - 查詢特定預測活動目前進行中的狀況資訊
     *
     */
    suspend fun getActivityNowInfo(
        commKey: String,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/GetActivityNowInfo",
    ): Result<GetActivityNowInfo>

    /**
     * 猜猜看 - 提出對特定投票活動的預測(一天僅一次)
     *
     */
    suspend fun joinActivity(
        commKey: String,
        forecastValue: ForecastValue,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/JoinActivity",
    ): Result<JoinActivity>

    /**
     * 猜猜看 - 取得用戶個人猜股輪廓成果資訊
     *
     * @param queryGuid 識別每次查詢的 key
     */
    suspend fun getMemberPerformance(
        commKey: String,
        queryGuid: String,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/GetMemberPerformance",
    ): Result<GetMemberPerformance>

    /**
     * 猜猜看 - 取得用戶個人參與預測活動的歷史紀錄
     *
     * @param queryGuid 識別每次查詢的 key
     */
    suspend fun getPersonActivityHistory(
        commKey: String,
        fetchCount: Int,
        skipCount: Int,
        queryGuid: String,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/GetPersonActivityHistory",
    ): Result<List<GetPersonActivityHistory>>

    /**
     * 猜猜看 - 取得預測成功率排行資訊
     *
     */
    suspend fun getRanking(
        commKey: String,
        fetchCount: Int,
        skipCount: Int,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/GetRanking",
    ): Result<List<GetRanking>>

    /**
     * 猜猜看 - 查詢用戶在一天當中是否有提出猜對預測活動結果的資格
     *
     */
    suspend fun askMemberForecastStatus(
        commKey: String,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/AskMemberForecastStatus",
    ): Result<AskMemberForecastStatus>

    /**
     * 猜猜看 - 查詢用戶針對每天預測活動所提出預測選項狀態
     *
     */
    suspend fun askMemberLastForecastInfo(
        commKey: String,
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/AskMemberLastForecastInfo"
    ): Result<AskMemberLastForecastInfo>

    /**
     * 猜猜看 - 查詢所有用戶針對每天預測活動所提出預測選項狀態
     *
     */
    suspend fun askAllMemberLastForecastInfo(
        domain: String = manager.portalSettingAdapter.domain,
        url: String = "${domain}CMPortal/api/GuessBullBear/AskAllMemberLastForecastInfo",
    ): Result<AskAllMemberLastForecastInfo>
}
