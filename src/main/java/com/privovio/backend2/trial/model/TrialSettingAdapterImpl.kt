/*
 * Exposes the backend setting's domain URL as the trial domain, reading it anew on every access.
 */
package com.privovio.backend2.trial.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class TrialSettingAdapterImpl internal constructor(
    private val setting: BackendSetting
) : TrialSettingAdapter {

    override val domain: String
        get() = setting.domainUrl
}
