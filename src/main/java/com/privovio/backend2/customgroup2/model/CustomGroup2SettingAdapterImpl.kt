/*
 * Exposes the custom-group base domain by reading domainUrl from the wrapped BackendSetting on
 * every access, without caching it.
 */
package com.privovio.backend2.customgroup2.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class CustomGroup2SettingAdapterImpl(
    private val backendSetting: BackendSetting
) : CustomGroup2SettingAdapter {
    override val domain: String
        get() = backendSetting.domainUrl
}
