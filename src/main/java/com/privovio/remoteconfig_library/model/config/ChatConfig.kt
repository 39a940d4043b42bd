package com.privovio.remoteconfig_library.model.config

/**
 * @param chatUrl 一般聊天 API
 * @param chatWsUrl 一般聊天 WebSocket API
 * @param vipChatUrl VIP 聊天 API
 * @param vipChatWsUrl VIP 聊天 WebSocket API
 */
@Deprecated(
    message = "請使用 ApiDomain 及 WebSocketUrl 來取得對應服務的 domain 及 WebSocket 連線位址。將於 2024/09/30 後移除",
    level = DeprecationLevel.WARNING
)
/**
 * The WARNING level keeps existing callers compiling, and AppConfig still carries this field.
 */
data class ChatConfig(
    val chatUrl: String,
    val chatWsUrl: String,
    val vipChatUrl: String,
    val vipChatWsUrl: String
)
