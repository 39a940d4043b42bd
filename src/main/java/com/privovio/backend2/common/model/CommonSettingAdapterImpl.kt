/*
 * Adapts a BackendSetting to CommonSettingAdapter, reading domainUrl again on every access instead
 * of caching it.
 */
package com.privovio.backend2.common.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class CommonSettingAdapterImpl(private val setting: BackendSetting) : CommonSettingAdapter {
    override val domain: String
        get() = setting.domainUrl
}
