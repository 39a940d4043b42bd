/*
 * Implements the adapter over a BackendSetting, reading domain from its domainUrl on every access
 * rather than storing a copy.
 */
package com.privovio.backend2.productdataprovider.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

class ProductDataProviderSettingAdapterImpl(
    private val setting: BackendSetting
) : ProductDataProviderSettingAdapter {

    override val domain: String
        get() = setting.domainUrl
}
