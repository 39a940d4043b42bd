/*
 * Declares the suspend calls for reading and changing notification push settings, monitor
 * conditions, notification history and MrOption conditions, each returning a Kotlin Result. Every
 * default domain is read from manager.notification2SettingAdapter.getDomain(), and every default
 * url is that domain with a relative path appended. Because Kotlin evaluates defaults left to
 * right, passing only domain also moves url, while passing url replaces it entirely. Some reads
 * and writes share one path (Main, Branch, Club, Monitor), so how those requests differ is left to
 * the implementation.
 */
package com.privovio.backend2.notification2.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.notification2.service.api.getbranchfcm.BranchSettingRequestBody
import com.privovio.backend2.notification2.service.api.getclubfcm.ClubFcmSettingResponseBody
import com.privovio.backend2.notification2.service.api.gethistorynotifyall.GetNotifyAllResponseBody
import com.privovio.backend2.notification2.service.api.getmainfcm.GetMainFCMResponseBody
import com.privovio.backend2.notification2.service.api.getmonitor.GetMonitorResponseBody
import com.privovio.backend2.notification2.service.api.getmonitorhistory.GetMonitorHistoryResponseBody
import com.privovio.backend2.notification2.service.api.getmroptionlist.GetMrOptionListResponseBody
import com.privovio.backend2.notification2.service.api.updatebranchfcmlistrequestbody.PushSetting
import com.privovio.backend2.notification2.service.api.updatemroptionlist.UpdateMrOptionConditionRequestBody

/**
 * plus() concatenates with no separator, so a domain such as "api/" must carry its own trailing
 * slash; it then yields "api/notification/usersetting/Main", whereas "api" would yield
 * "apinotification/usersetting/Main".
 */
interface Notification2Web {
    /**
     * Every default domain reads this manager's notification2SettingAdapter, so the manager must
     * be ready before any call that relies on the defaults.
     */
    val manager: GlobalBackend2Manager

    /**
     * 取得訊號推播設定資訊
     *
     * @param domain 網域
     * @param url Api url
     */
    suspend fun getMainFcm(
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Main")
    ): Result<GetMainFCMResponseBody>

    /**
     * 更新訊號推播設定
     *
     * @param isNeedPush 是否需要推播 true or false
     * @param domain 網域
     * @param url Api url
     */
    suspend fun updateMainFcm(
        isNeedPush: Boolean,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Main")
    ): Result<Unit>

    /**
     * 取得觀察名單推播設定
     *
     * @param domain 網域
     * @param url Api url
     */
    suspend fun getBranchFcm(
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Branch")
    ): Result<List<BranchSettingRequestBody>>

    /**
     * 單一更新觀察名單個別推播設定
     *
     * @param pushSettingId 設定類別 id
     * @param isNeedPush 是否需要推播 true or false
     * @param domain 網域
     * @param url Api url
     */
    suspend fun updateBranchFcm(
        pushSettingId: Int,
        isNeedPush: Boolean,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Branch")
    ): Result<Unit>

    /**
     * 多個觀察名單推播設定
     *
     * @param pushSettings 設定類別
     * @param domain 網域
     * @param url Api url
     */
    suspend fun updateBranchFcmMultipleSettings(
        pushSettings: List<PushSetting>,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Branch")
    ): Result<Unit>

    /**
     * 取得社團推播設定
     *
     * @param clubId 社團 id
     * @param domain 網域
     * @param url Api url
     */
    suspend fun getClubFcm(
        clubId: Long,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Club")
    ): Result<List<ClubFcmSettingResponseBody>>

    /**
     * 社團推播設定
     *
     * @param pushSettingType 設定 id
     * @param clubId 社團 id
     * @param domain 網域
     * @param url Api url
     * @return kotlin.Result<kotlin.Unit>
     */
    suspend fun updateClubFcm(
        pushSettingType: Int,
        clubId: Long,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/usersetting/Club")
    ): Result<Unit>

    /**
     * Reads the monitor conditions from the same path that deleteMonitor, insertMonitor and
     * updateMonitor default to.
     */
    suspend fun getMonitorList(
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/Monitor")
    ): Result<List<GetMonitorResponseBody>>

    /**
     * The declared result is a List<GetNotifyAllResponseBody> whatever T is, so parameterClass
     * only reaches the implementation. The default path uses the segment "History" with a capital
     * H.
     */
    suspend fun <T> getHistoryNotifyAll(
        parameterClass: Class<T>,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/History/NotifyAll")
    ): Result<List<GetNotifyAllResponseBody>>

    /**
     * The default url is the monitor path with "/history" appended.
     */
    suspend fun getMonitorHistoryList(
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/Monitor/history")
    ): Result<List<GetMonitorHistoryResponseBody>>

    /**
     * conditionId selects the condition to remove, presumably one of the conditions returned by
     * getMonitorList.
     */
    suspend fun deleteMonitor(
        conditionId: Long,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/Monitor")
    ): Result<Unit>

    /**
     * Unlike updateMonitor, this takes a commonKey instead of a conditionId; both carry a
     * strategyId and a monitorPrice.
     */
    suspend fun insertMonitor(
        commonKey: String,
        strategyId: Int,
        monitorPrice: Double,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/Monitor")
    ): Result<Unit>

    /**
     * Changes strategyId and monitorPrice for an existing conditionId; the push flag is changed
     * separately through updateMonitorPushNotification.
     */
    suspend fun updateMonitor(
        conditionId: Long,
        strategyId: Int,
        monitorPrice: Double,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/Monitor")
    ): Result<Unit>


    /**
     * Toggles push for a single condition on its own "/isNeedPush" subpath, so strategy and price
     * are not sent.
     */
    suspend fun updateMonitorPushNotification(
        conditionId: Long,
        isNeedPush: Boolean,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/Monitor/isNeedPush")
    ): Result<Unit>

    /**
     * Shares its response type with getMrOptionSpotGoodsList; the two calls differ only in the
     * final path segment, "Option" versus "SpotGoods".
     */
    suspend fun getMrOptionOptionList(
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/MrOption/Option")
    ): Result<List<GetMrOptionListResponseBody>>

    suspend fun getMrOptionSpotGoodsList(
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/MrOption/SpotGoods")
    ): Result<List<GetMrOptionListResponseBody>>

    /**
     * Writes the whole conditions list to the parent MrOption path, while the two readers above
     * use its Option and SpotGoods subpaths.
     */
    suspend fun updateMrOptionList(
        conditions: List<UpdateMrOptionConditionRequestBody.Condition>,
        domain: String = manager.notification2SettingAdapter.getDomain(),
        url: String = domain.plus("notification/userCondition/MrOption")
    ): Result<Unit>
}
