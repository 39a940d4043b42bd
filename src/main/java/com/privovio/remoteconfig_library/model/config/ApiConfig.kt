package com.privovio.remoteconfig_library.model.config

/**
 * Deprecated in favour of ApiDomain, which holds the per-service domains.
 */
@Deprecated("請使用 ApiDomain 取得對應服務設定。將於 2024/09/30 後移除")
data class ApiConfig(
    /**
     * 會員中心 Server Url
     */
    val serverUrl: String,
    /**
     * 會員中心 Server Socket Url
     */
    val serverPushUrl: String,
    /**
     * 會員中心 Vip Server Url
     */
    val vipServerUrl: String,
    /**
     * 會員中心 Vip Server Socket Url
     */
    val vipServerPushUrl: String
)
