package com.zentetec.smoney.core.data.util

import com.zentetec.smoney.core.model.AppStatus
import com.zentetec.smoney.core.model.SMoneyRemoteConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * syncedAppStatus can be completed only once; awaiting it suspends until then, and later
 * completions leave its value unchanged.
 */
interface RemoteConfigProvider {
    val remoteConfig: Flow<SMoneyRemoteConfig>
    fun getCurrentRemoteConfig(): SMoneyRemoteConfig
    fun initialize()

    /**
     * Sync current app status from remote and update local state.
     */
    suspend fun syncAppStatus()

    /**
     * Current cached app status. It can be null when not yet synced.
     */
    val appStatus: StateFlow<AppStatus?>

    /**
     * Deferred state of the app status synchronization.
     */
    val syncedAppStatus: CompletableDeferred<AppStatus?>
}
