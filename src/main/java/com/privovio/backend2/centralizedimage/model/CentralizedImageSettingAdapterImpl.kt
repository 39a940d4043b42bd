/*
 * Supplies the upload domain from BackendSetting.domainUrl.
 */
package com.privovio.backend2.centralizedimage.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

class CentralizedImageSettingAdapterImpl(
    private val backendSetting: BackendSetting
) : CentralizedImageSettingAdapter {

    /**
     * The getter reads domainUrl on each access instead of caching it.
     */
    override val domain: String
        get() = backendSetting.domainUrl
}
