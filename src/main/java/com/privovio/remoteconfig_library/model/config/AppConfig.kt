package com.privovio.remoteconfig_library.model.config

/**
 * 主要 App 設定
 *
 * @param appStatus App 狀態
 * @param apiConfig [ApiConfig]
 * @param realtimeConfig [RealtimeConfig]
 * @param chatConfig [ChatConfig]
 * @param apiDomain 不同服務對應的 domain
 * @param webSocketUrl 不同服務對應的 WebSocket 連線位址
 * */
data class AppConfig(
    val appStatus: AppStatus,
    @Deprecated(message = "詳情見 ApiConfig 註解")
    val apiConfig: ApiConfig,
    @Deprecated(message = "詳情見 RealtimeConfig 註解")
    val realtimeConfig: RealtimeConfig,
    @Deprecated(message = "詳情見 ChatConfig 註解")
    val chatConfig: ChatConfig,
    val apiDomain: ApiDomain,
    val webSocketUrl: WebSocketUrl
)
