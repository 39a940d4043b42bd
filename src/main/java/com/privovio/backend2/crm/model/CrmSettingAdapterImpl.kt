/*
 * Supplies the CRM domain by reading BackendSetting.domainUrl afresh on each access, not caching
 * it.
 */
package com.privovio.backend2.crm.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class CrmSettingAdapterImpl(
    private val backendSetting: BackendSetting
) : CrmSettingAdapter {

    override val domain: String
        get() = backendSetting.domainUrl
}
