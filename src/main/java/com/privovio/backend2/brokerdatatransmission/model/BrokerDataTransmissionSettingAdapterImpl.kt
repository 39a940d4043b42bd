/*
 * Adapts the backend setting to the domain prefix used for request URLs.
 */
package com.privovio.backend2.brokerdatatransmission.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class BrokerDataTransmissionSettingAdapterImpl(
    private val backendSetting: BackendSetting
) : BrokerDataTransmissionSettingAdapter {
    /**
     * The getter calls getDomainUrl on every read, so nothing is cached.
     */
    override val domain: String
        get() = backendSetting.getDomainUrl()
}
