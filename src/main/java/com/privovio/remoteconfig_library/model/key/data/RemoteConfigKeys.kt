package com.privovio.remoteconfig_library.model.key.data

import com.privovio.remoteconfig_library.model.key.RemoteConfigKey

// The Remote Config parameters the library reads, with their value types.

class AppStatus : RemoteConfigKey<Long>("appStatus")

class StatusAnnouncement : RemoteConfigKey<String>("statusAnnouncement")

class ApiDomain : RemoteConfigKey<String>("apiDomain")

class WebSocketUrl : RemoteConfigKey<String>("webSocketUrl")

class ServerUrl : RemoteConfigKey<String>("serverUrl")

class ServerPushUrl : RemoteConfigKey<String>("serverPushUrl")

class VipServerUrl : RemoteConfigKey<String>("vipServerUrl")

class VipServerPushUrl : RemoteConfigKey<String>("vipServerPushUrl")

class RealtimeWsServerUrl : RemoteConfigKey<String>("realtimeWsServerUrl")

class VipRealtimeWsServerUrl : RemoteConfigKey<String>("vipRealtimeWsServerUrl")

class ChatUrl : RemoteConfigKey<String>("chatUrl")

class ChatWsUrl : RemoteConfigKey<String>("chatWsUrl")

class VipChatUrl : RemoteConfigKey<String>("vipChatUrl")

class VipChatWsUrl : RemoteConfigKey<String>("vipChatWsUrl")
