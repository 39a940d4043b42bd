/*
 * Holds four non-null WebSocket addresses, one per channel, with a fallback set in DEFAULT for use
 * without remote values.
 */
package com.privovio.remoteconfig_library.model.config

data class WebSocketUrl(
    val twAdditionalInformation:String,
    val internationalAdditionalInformation:String,
    val chat:String,
    val forumChat: String,
){
    companion object{
        /**
         * Built once on first access by lazy, so later reads return that same instance.
         */
        val DEFAULT:WebSocketUrl by lazy {
            WebSocketUrl(
                twAdditionalInformation = "wss://author.example",
                internationalAdditionalInformation = "wss://international.example:8098",
                chat = "wss://talk.example/api/websocket",
                forumChat = "wss://chatroom.example"
            )
        }
    }
}
