package com.privovio.remoteconfig_library.model

import com.privovio.remoteconfig_library.model.config.AppConfig

/**
 * Represents the result of the fetch and activate operation.
 *
 * @param isSuccess Whether the fetch and activate operation was successful.
 * @param appConfig The activated [AppConfig] to use.
 */
data class FetchAndActivateResult(
    val isSuccess: Boolean,
    val appConfig: AppConfig
)
