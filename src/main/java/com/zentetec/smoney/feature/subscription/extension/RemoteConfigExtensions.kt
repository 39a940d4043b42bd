/*
 * Reads the subscription style JSON out of the remote config stream. On a scope the caller gives,
 * it prefetches that config's images for every language whenever a new config arrives.
 */
package com.zentetec.smoney.feature.subscription.extension

import android.content.Context

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.feature.subscription.model.SubscriptionRemoteConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Extract subscription style info from remote config
 */
fun RemoteConfigProvider.getSubscriptionRemoteConfig(): Flow<SubscriptionRemoteConfig?> =
    remoteConfig.map { data ->
        data.subscriptionStyleInfoJson?.let {
            // Unknown keys are ignored and absent JSON gives null; a decode error is caught below,
            // which emits one null and ends the flow.
            Json { ignoreUnknownKeys = true }
                .decodeFromString(SubscriptionRemoteConfig.serializer(), it)
        }
    }.catch { emit(null) }

fun RemoteConfigProvider.prefetchSubscriptionUiResources(
    scope: CoroutineScope,
    context: Context,
) {
    scope.launch {
        // Nulls are dropped, and collectLatest cancels a prefetch still running once a newer
        // config arrives.
        getSubscriptionRemoteConfig()
            .mapNotNull { it }
            .collectLatest { remoteConfig ->
                LanguageValue.entries.forEach { language ->
                    remoteConfig.prefetchImage(context, language, 3L)
                }
            }
    }
}
