/*
 * Describes fetching typed client configs for a list of keys, with defaults so callers can pass
 * only the keys.
 */
package com.privovio.backend2.clientconfiguration.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.clientconfiguration.service.api.ClientConfigType
import com.privovio.backend2.clientconfiguration.service.api.ConfigKey

interface ClientConfigurationWeb {
    val manager: GlobalBackend2Manager

    /**
     * Domain is read only to build the default url and is joined with no separator, so domain "D/"
     * gives "D/ClientConfiguration/api/config/get". An explicit url makes domain irrelevant.
     */
    suspend fun getConfig(
        list: List<ConfigKey>,
        domain: String = manager.clientConfigurationSettingAdapter.domain,
        url: String = "${domain}ClientConfiguration/api/config/get"
    ): Result<List<ClientConfigType>>
}
