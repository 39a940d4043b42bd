/*
 * Forwards the activity domain to the backend setting, reading domainUrl afresh on each access.
 */
package com.privovio.backend2.activity.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class ActivitySettingAdapterImpl(
    private val backendSetting: BackendSetting,
) : ActivitySettingAdapter {
    override val domain: String
        get() = backendSetting.domainUrl
}
