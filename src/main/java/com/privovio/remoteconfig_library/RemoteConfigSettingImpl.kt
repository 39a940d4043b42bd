package com.privovio.remoteconfig_library

import com.privovio.firebase_ext.R

/**
 * 提供設定 RemoteConfig 所須參數實作
 *
 * @param appVersionCode 目前的 app version code，可透過 BuildConfig 取得
 * @param defaultXml 預設 xml 檔案，如果沒提供，會使用範例提供的 xml
 * @param minimumFetchIntervalInSeconds 取得設定間隔，單位是秒，預設是 15 分鐘
 * @param fetchTimeoutInSeconds 取得設定時間過長時的 timeout 間隔時間，預設是 5 秒
 */
internal data class RemoteConfigSettingImpl(
    override val appVersionCode: Int,
    override val defaultXml: Int = R.xml.remote_config_library_defaults,
    override val minimumFetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS,
    override val fetchTimeoutInSeconds: Long = DEFAULT_FETCH_TIMEOUT_IN_SECONDS,
) : IRemoteConfigSetting {
    companion object {
        /**
         * 15 * 60L is 900 seconds, or 15 minutes; the L suffix makes the product a Long.
         */
        internal const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 15 * 60L
        internal const val DEFAULT_FETCH_TIMEOUT_IN_SECONDS = 5L
    }
}
