/*
 * Exposes Firebase Remote Config values and an app status to the rest of the app as flows.
 * initialize registers defaults, then fetches and activates, and publishes a config snapshot
 * through update. A realtime listener repeats activate-and-publish whenever the server reports a
 * change. syncAppStatus runs separately through the remote config library: it writes the resulting
 * status into appStatus and completes syncedAppStatus. remoteConfig emits nothing until initialize
 * has been called and an activation succeeds.
 */
package com.zentetec.smoney_android.data

import android.content.Context

import com.privovio.remoteconfig_library.IRemoteConfig
import com.privovio.remoteconfig_library.RemoteConfigImpl
import com.privovio.remoteconfig_library.RemoteConfigSettingImpl
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.model.AppStatus
import com.zentetec.smoney.core.model.SMoneyRemoteConfig
import com.zentetec.smoney_android.data.model.asExternalModel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.koin.core.annotation.Single

@Single
class FirebaseRemoteConfigProvider(
    appContext: Context,
    private val firebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig,
) : RemoteConfigProvider {

    /**
     * Starts as CanUse, so readers see a usable status before any sync finishes.
     */
    private var mutableAppStatus = MutableStateFlow<AppStatus>(AppStatus.CanUse())
    override val appStatus: StateFlow<AppStatus>
        get() = mutableAppStatus
    override val syncedAppStatus: CompletableDeferred<AppStatus?>
        get() = syncedAppStatusDeferred
    /**
     * Can complete only once, so the first syncAppStatus call fixes its value; later calls still
     * update appStatus.
     */
    private val syncedAppStatusDeferred = CompletableDeferred<AppStatus?>()

    /**
     * Replay 1 with DROP_OLDEST keeps only the newest snapshot, so tryEmit always succeeds and
     * late collectors get the latest config.
     */
    private var mutableRemoteConfig = MutableSharedFlow<SMoneyRemoteConfig>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val remoteConfig: Flow<SMoneyRemoteConfig>
        get() = mutableRemoteConfig

    /**
     * Returns a default-constructed SMoneyRemoteConfig until update has emitted once.
     */
    override fun getCurrentRemoteConfig(): SMoneyRemoteConfig =
        mutableRemoteConfig.replayCache.firstOrNull() ?: SMoneyRemoteConfig()

    private val remoteConfigImpl: IRemoteConfig = RemoteConfigImpl(context = appContext, firebaseRemoteConfig = firebaseRemoteConfig)

    override fun initialize() {
        // Set default Remote Config parameter values.
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(
                DELETE_DB_INVOICE_ENABLED_KEY to false,
            )
        )

        // fetch(0) requests values regardless of cache age; a failed fetch or activation is
        // ignored, leaving remoteConfig without an emission.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener {
            if (it.isSuccessful) {
                firebaseRemoteConfig.activate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        update()
                    }
                }
            }
        }

        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            // Realtime update errors are ignored.
            override fun onError(error: FirebaseRemoteConfigException) = Unit

            override fun onUpdate(configUpdate: ConfigUpdate) {
                firebaseRemoteConfig.activate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        update()
                    }
                }
            }

        })
    }

    override suspend fun syncAppStatus() {
        // The finally block completes syncedAppStatus even when updateAppConfig throws, using
        // whatever appStatus holds then, so awaiting callers are not left waiting.
        try {
            val result = remoteConfigImpl.updateAppConfig(
                remoteConfigSetting = RemoteConfigSettingImpl(
                    appVersionCode = 202504281
                )
            )
            // On failure, uses the library's own appStatus before mapping to the app model.
            mutableAppStatus.value = result.fold(
                onSuccess = { it.appConfig.appStatus },
                onFailure = { remoteConfigImpl.appStatus }
            ).asExternalModel()
        } finally {
            // Fallback last cache
            syncedAppStatusDeferred.complete(appStatus.value)
        }
    }

    /**
     * Builds a snapshot from the activated values; it is called only after a successful activate.
     */
    private fun update() {
        mutableRemoteConfig.tryEmit(
            SMoneyRemoteConfig(
                deleteDBInvoiceEnabled = firebaseRemoteConfig.getBoolean(DELETE_DB_INVOICE_ENABLED_KEY),
                subscriptionStyleInfoJson = firebaseRemoteConfig.getString(VIP_PLAN_OTHER_STYLE_INFO_KEY),
            ),
        )
    }

    companion object {
        /**
         * Its default of false is registered in initialize; the VIP style key gets no default
         * there.
         */
        const val DELETE_DB_INVOICE_ENABLED_KEY = "deleteDBInvoiceEnabled"
        const val VIP_PLAN_OTHER_STYLE_INFO_KEY = "vipPlanOtherStyleInfo"
    }
}
