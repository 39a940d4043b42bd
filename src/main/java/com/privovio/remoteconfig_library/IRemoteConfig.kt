/*
 * Declares the remote configuration contract: seven read-only configuration views, plus one
 * suspending update that takes an IRemoteConfigSetting and reports its outcome.
 */
package com.privovio.remoteconfig_library

import com.privovio.remoteconfig_library.model.FetchAndActivateResult
import com.privovio.remoteconfig_library.model.config.ApiConfig
import com.privovio.remoteconfig_library.model.config.ApiDomain
import com.privovio.remoteconfig_library.model.config.AppConfig
import com.privovio.remoteconfig_library.model.config.AppStatus
import com.privovio.remoteconfig_library.model.config.ChatConfig
import com.privovio.remoteconfig_library.model.config.RealtimeConfig
import com.privovio.remoteconfig_library.model.config.WebSocketUrl

interface IRemoteConfig {
    val appConfig: AppConfig
    val apiConfig: ApiConfig
    val apiDomain: ApiDomain
    val appStatus: AppStatus
    val webSocketUrl: WebSocketUrl
    val realtimeConfig: RealtimeConfig
    val chatConfig: ChatConfig

    /**
     * Callers unwrap the Kotlin Result first, then read isSuccess and appConfig from the
     * FetchAndActivateResult it holds.
     */
    suspend fun updateAppConfig(remoteConfigSetting: IRemoteConfigSetting): Result<FetchAndActivateResult>
}
