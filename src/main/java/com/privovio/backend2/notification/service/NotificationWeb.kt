package com.privovio.backend2.notification.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager

/**
 * Default url is domain plus a path with no separator, so domain must end with "/": domain "host/"
 * gives "host/NotificationService/DeviceToken/guest". Defaults are computed per call, so a passed
 * domain changes the default url, and a passed url ignores domain.
 */
interface NotificationWeb {
    /**
     * Provides the default domain through notificationSettingAdapter.
     */
    val manager: GlobalBackend2Manager

    /**
     * 更新Guest推播Token
     * @param pushToken 此用戶推播Token (自行於本地端取得)
     * @param domain 伺服器網域
     */
    suspend fun updateGuestPushToken(
        pushToken: String,
        domain: String = manager.notificationSettingAdapter.domain,
        url: String = "${domain}NotificationService/DeviceToken/guest"
    ): Result<Unit>

    /**
     * 更新推播Token
     * @param pushToken 此用戶推播Token (自行於本地端取得)
     * @param domain 伺服器網域
     */
    suspend fun updateMemberPushToken(
        pushToken: String,
        domain: String = manager.notificationSettingAdapter.domain,
        url: String = "${domain}NotificationService/DeviceToken/member"
    ): Result<Unit>

    /**
     * 更新推播到達數（顯示）
     * @param sn 推播序號
     * @param pushToken 裝置token
     * @param title 標題
     * @param content 內容
     * @param createTime 對應notification server 當下時間（參考時間）
     * @param analyticsLabels analytics标签（若有分析需求需帶入）
     * @param domain 伺服器網域
     */

    suspend fun updateArriveCount(
        sn: Long,
        pushToken: String,
        title: String,
        content: String,
        analyticsLabels: List<String> = emptyList(),
        createTime: Long = 0L,
        domain: String = manager.notificationSettingAdapter.domain,
        url: String = "${domain}NotificationService/Statistics/arrived",
    ): Result<Unit>

    /**
     * 更新推播到達數（點擊）
     * @param sn 推播序號
     * @param pushToken 裝置token
     * @param title 標題
     * @param content 內容
     * @param createTime 對應notification server 當下時間（參考時間）
     * @param analyticsLabels analytics标签（若有分析需求需帶入）
     * @param domain 伺服器網域
     */

    suspend fun updateClickCount(
        sn: Long,
        pushToken: String,
        title: String,
        content: String,
        analyticsLabels: List<String> = emptyList(),
        createTime: Long = 0L,
        domain: String = manager.notificationSettingAdapter.domain,
        url: String = "${domain}NotificationService/Statistics/clicked",
    ): Result<Unit>
}
