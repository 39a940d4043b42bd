/*
 * Gives the adapter its domain by reading the backend setting's domain URL.
 */
package com.privovio.backend2.clientconfiguration.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class ClientConfigurationSettingAdapterImpl(
    private val setting: BackendSetting,
) : ClientConfigurationSettingAdapter {
    /**
     * The value is not cached, so each read reflects the setting's current value.
     */
    override val domain: String
        get() = setting.domainUrl
}
