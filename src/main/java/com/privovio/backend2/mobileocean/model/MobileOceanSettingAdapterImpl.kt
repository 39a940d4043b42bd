package com.privovio.backend2.mobileocean.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

/**
 * Mobile ocean 設定轉接器實作
 * @property setting [BackendSetting] 設定
 */
class MobileOceanSettingAdapterImpl(
    private val setting: BackendSetting
) : MobileOceanSettingAdapter {

    /**
     * Read on every access, so later domainUrl changes are seen.
     */
    override val domain: String
        get() = setting.domainUrl
}
