/*
 * Builds typed app configuration from Firebase Remote Config values. updateAppConfig runs on the
 * injected dispatcher: it compares the caller's app version code with the one stored in shared
 * preferences, and on a change it stores the new code and resets Firebase. It then applies fetch
 * settings and XML defaults, fetches and activates, and wraps the outcome with a fresh AppConfig.
 * Every config property re-reads Firebase on each access through the private getValue extension.
 * The JSON-valued keys are parsed with Gson and fall back field by field to the DEFAULT instances.
 */
package com.privovio.remoteconfig_library

import android.content.Context
import com.privovio.remoteconfig_library.model.FetchAndActivateResult
import com.privovio.remoteconfig_library.model.SharedPreferencesManager
import com.privovio.remoteconfig_library.model.config.ApiConfig
import com.privovio.remoteconfig_library.model.config.ApiDomain
import com.privovio.remoteconfig_library.model.config.AppConfig
import com.privovio.remoteconfig_library.model.config.AppStatus
import com.privovio.remoteconfig_library.model.config.ChatConfig
import com.privovio.remoteconfig_library.model.config.RealtimeConfig
import com.privovio.remoteconfig_library.model.config.WebSocketUrl
import com.privovio.remoteconfig_library.model.config.data.RawApiDomain
import com.privovio.remoteconfig_library.model.config.data.RawWebSocketUrl
import com.privovio.remoteconfig_library.model.key.RemoteConfigKey
import com.privovio.remoteconfig_library.model.key.data.ChatUrl
import com.privovio.remoteconfig_library.model.key.data.ChatWsUrl
import com.privovio.remoteconfig_library.model.key.data.RealtimeWsServerUrl
import com.privovio.remoteconfig_library.model.key.data.ServerPushUrl
import com.privovio.remoteconfig_library.model.key.data.ServerUrl
import com.privovio.remoteconfig_library.model.key.data.StatusAnnouncement
import com.privovio.remoteconfig_library.model.key.data.VipChatUrl
import com.privovio.remoteconfig_library.model.key.data.VipChatWsUrl
import com.privovio.remoteconfig_library.model.key.data.VipRealtimeWsServerUrl
import com.privovio.remoteconfig_library.model.key.data.VipServerPushUrl
import com.privovio.remoteconfig_library.model.key.data.VipServerUrl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * The default Gson is lenient, so slightly malformed JSON in the domain and WebSocket keys can
 * still parse; the dispatcher defaults to IO because updateAppConfig awaits disk and network
 * tasks.
 */
class RemoteConfigImpl(
    context: Context,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson = GsonBuilder().setLenient().create(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IRemoteConfig {

    /**
     * Only the application context is kept, so a short-lived context passed in, such as an
     * Activity, is not held by this object.
     */
    private val context = context.applicationContext

    /**
     * This private preferences file holds the last app version code seen by updateAppConfig.
     */
    private val sharedPreferencesManager: SharedPreferencesManager =
        SharedPreferencesManager.getInstance(
            this.context.getSharedPreferences(
                "remote_config_library_sp", Context.MODE_PRIVATE
            )
        )

    override suspend fun updateAppConfig(remoteConfigSetting: IRemoteConfigSetting)
        : Result<FetchAndActivateResult> = withContext(dispatcher) {
        // Any exception from the awaited Firebase tasks or from building appConfig becomes a
        // Result.failure instead of propagating.
        runCatching {
            val newVersionCode = remoteConfigSetting.appVersionCode
            // Example: the stored code is 41 and the setting says 42, so 42 is saved and Firebase
            // is reset; a second call with 42 then skips the reset and keeps the values already
            // fetched.
            if (newVersionCode != getVersionCode()) {
                updateVersionCode(newVersionCode)
                reset()
            }
            // Settings and defaults are applied after the possible reset, because a Firebase reset
            // also clears settings and defaults; the defaults must be set before fetching so keys
            // absent on the server still resolve.
            setConfigSetting(remoteConfigSetting)
            setDefaults(remoteConfigSetting)
            // This is true when the call activated newly fetched values and false when nothing new
            // was activated; in both cases the currently active values remain readable.
            val remoteConfigActivate = fetchAndActivate()
            // appConfig is read after activation, so it reflects the newest active values, or only
            // the defaults if nothing has ever been fetched.
            FetchAndActivateResult(
                isSuccess = remoteConfigActivate,
                appConfig = appConfig
            )
        }
    }

    /**
     * A new snapshot is built on every access and nothing is cached, so two reads can differ after
     * a later activation.
     */
    override val appConfig: AppConfig
        get() {
            return AppConfig(
                appStatus = appStatus,
                apiConfig = apiConfig,
                realtimeConfig = realtimeConfig,
                chatConfig = chatConfig,
                apiDomain = apiDomain,
                webSocketUrl = webSocketUrl
            )
        }

    override val appStatus: AppStatus
        get() {
            // The key class is fully qualified because its simple name clashes with the imported
            // AppStatus config type; ApiDomain and WebSocketUrl below do the same.
            val code = firebaseRemoteConfig.getValue(
                com.privovio.remoteconfig_library.model.key.data.AppStatus()
            )
            val announcement =
                firebaseRemoteConfig.getValue(StatusAnnouncement())
            return AppStatus.create(code = code, announcement = announcement)
        }

    override val apiConfig: ApiConfig
        get() {
            return ApiConfig(
                serverUrl = firebaseRemoteConfig.getValue(ServerUrl()),
                serverPushUrl = firebaseRemoteConfig.getValue(ServerPushUrl()),
                vipServerUrl = firebaseRemoteConfig.getValue(VipServerUrl()),
                vipServerPushUrl = firebaseRemoteConfig.getValue(VipServerPushUrl())
            )
        }

    override val realtimeConfig: RealtimeConfig
        get() {
            return RealtimeConfig(
                realtimeWebSocketUrl = firebaseRemoteConfig.getValue(RealtimeWsServerUrl()),
                vipRealtimeWebSocketUrl = firebaseRemoteConfig.getValue(VipRealtimeWsServerUrl())
            )
        }

    override val chatConfig: ChatConfig
        get() {
            return ChatConfig(
                chatUrl = firebaseRemoteConfig.getValue(ChatUrl()),
                chatWsUrl = firebaseRemoteConfig.getValue(ChatWsUrl()),
                vipChatUrl = firebaseRemoteConfig.getValue(VipChatUrl()),
                vipChatWsUrl = firebaseRemoteConfig.getValue(VipChatWsUrl())
            )
        }

    override val apiDomain: ApiDomain
        get() {
            val domainJson = firebaseRemoteConfig.getValue(
                com.privovio.remoteconfig_library.model.key.data.ApiDomain()
            )
            // A missing key yields an empty string from Firebase, so a blank value goes straight
            // to the default without trying to parse.
            return if (domainJson.isBlank()) {
                ApiDomain.DEFAULT
            } else {
                try {
                    // A parse error, or a JSON literal null that makes Gson return null and the
                    // field access throw, is caught below and yields the whole default.
                    val rawApiDomain = gson.fromJson(domainJson, RawApiDomain::class.java)
                    // Each field falls back separately: for {"chat":"x"}, chat becomes "x" and the
                    // other three fields come from ApiDomain.DEFAULT.
                    val defaultDomain = rawApiDomain.default ?: ApiDomain.DEFAULT.default
                    val twAdditionalInformation =
                        rawApiDomain.twAdditionalInformation ?: ApiDomain.DEFAULT.twAdditionalInformation
                    val internationalAdditionalInformation =
                        rawApiDomain.internationalAdditionalInformation ?: ApiDomain.DEFAULT.internationalAdditionalInformation
                    val chat = rawApiDomain.chat ?: ApiDomain.DEFAULT.chat
                    ApiDomain(
                        default = defaultDomain,
                        twAdditionalInformation = twAdditionalInformation,
                        internationalAdditionalInformation = internationalAdditionalInformation,
                        chat = chat
                    )
                } catch (ex: Exception) {
                    ApiDomain.DEFAULT
                }
            }
        }

    override val webSocketUrl: WebSocketUrl
        get() {
            val webSocketJson = firebaseRemoteConfig.getValue(
                com.privovio.remoteconfig_library.model.key.data.WebSocketUrl()
            )
            return if (webSocketJson.isBlank()) {
                WebSocketUrl.DEFAULT
            } else {
                try {
                    // This follows the same pattern as apiDomain, with forumChat in place of a
                    // default domain.
                    val rawApiDomain =
                        gson.fromJson(webSocketJson, RawWebSocketUrl::class.java)
                    val twAdditionalInformation =
                        rawApiDomain.twAdditionalInformation
                            ?: WebSocketUrl.DEFAULT.twAdditionalInformation
                    val internationalAdditionalInformation =
                        rawApiDomain.internationalAdditionalInformation
                            ?: WebSocketUrl.DEFAULT.internationalAdditionalInformation
                    val chat =
                        rawApiDomain.chat
                            ?: WebSocketUrl.DEFAULT.chat
                    val forumChat =
                        rawApiDomain.forumChat
                            ?: WebSocketUrl.DEFAULT.forumChat
                    WebSocketUrl(
                        twAdditionalInformation = twAdditionalInformation,
                        internationalAdditionalInformation = internationalAdditionalInformation,
                        chat = chat,
                        forumChat = forumChat
                    )
                } catch (ex: Exception) {
                    WebSocketUrl.DEFAULT
                }
            }
        }

    /**
     * Reads the value of [key] with the getter matching the key's declared type argument.
     */
    private inline fun <reified T> FirebaseRemoteConfig.getValue(key: RemoteConfigKey<T>): T {
        // The type check below needs the key's class to extend RemoteConfigKey directly with a
        // concrete type argument, such as RemoteConfigKey<String>; otherwise the ParameterizedType
        // cast throws ClassCastException.
        val keyName = key.keyName
        val type = (key.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return when (type) {
            // A Kotlin Long type argument is recorded as java.lang.Long, so the comparison uses
            // javaObjectType; String's Java class is the same either way. Any other type throws
            // IllegalArgumentException.
            Long::class.javaObjectType -> getLong(keyName) as T
            String::class.java -> getString(keyName) as T
            Boolean::class.javaObjectType -> getBoolean(keyName) as T
            Double::class.javaObjectType -> getDouble(keyName) as T
            else -> throw IllegalArgumentException("不支援的類型")
        }
    }

    /**
     * It is internal rather than private so other code in this module can read the stored version.
     */
    internal fun getVersionCode(): Int {
        return sharedPreferencesManager.appVersionCode
    }

    private suspend fun fetchAndActivate(): Boolean {
        // await suspends until the Firebase task completes and rethrows its failure, which
        // updateAppConfig's runCatching then captures.
        return firebaseRemoteConfig.fetchAndActivate().await()
    }

    private fun updateVersionCode(versionCode: Int) {
        sharedPreferencesManager.appVersionCode = versionCode
    }

    /**
     * 恢復至預設從程式設定的參數，並不會抓server的值
     */
    private suspend fun reset() {
        // Awaiting here ensures the reset finishes before new settings and defaults are applied,
        // so it cannot wipe them afterwards.
        firebaseRemoteConfig.reset().await()
    }

    private suspend fun setConfigSetting(remoteConfigSetting: IRemoteConfigSetting) {
        // The minimum fetch interval throttles fetching: with 3600 seconds, a fetchAndActivate ten
        // minutes after the last fetch uses the cached values instead of going to the network.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(remoteConfigSetting.fetchTimeoutInSeconds)
            .setMinimumFetchIntervalInSeconds(remoteConfigSetting.minimumFetchIntervalInSeconds)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings).await()
    }

    private suspend fun setDefaults(remoteConfigSetting: IRemoteConfigSetting) {
        // The XML defaults become the values returned for any key the server does not supply.
        firebaseRemoteConfig.setDefaultsAsync(remoteConfigSetting.defaultXml).await()
    }
}
