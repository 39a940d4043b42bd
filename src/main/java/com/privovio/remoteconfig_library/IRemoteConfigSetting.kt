package com.privovio.remoteconfig_library

import androidx.annotation.XmlRes

/**
 * How the library fetches Remote Config: a new appVersionCode clears what an earlier version
 * fetched; defaultXml holds the defaults.
 */
interface IRemoteConfigSetting {
    val appVersionCode: Int

    @get:XmlRes
    val defaultXml: Int
    val minimumFetchIntervalInSeconds: Long
    val fetchTimeoutInSeconds: Long
}
