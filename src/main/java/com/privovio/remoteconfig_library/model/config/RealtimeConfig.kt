package com.privovio.remoteconfig_library.model.config

/**
 * @param realtimeWebSocketUrl 一般即時推播 WebSocket
 * @param vipRealtimeWebSocketUrl VIP 即時推播 WebSocket
 */
@Deprecated(
    message = "請使用 WebSocketUrl 來取得對應的服務設定。將於 2024/09/30 後移除",
    level = DeprecationLevel.WARNING
)
/**
 * The WARNING level keeps callers compiling while WebSocketUrl takes over these fields.
 */
data class RealtimeConfig(
    val realtimeWebSocketUrl: String,
    val vipRealtimeWebSocketUrl: String
)
