/*
 * Supplies the notification domain by reading domainUrl from a BackendSetting on every access.
 */
package com.privovio.backend2.notification.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

class NotificationSettingAdapterImpl(private val setting: BackendSetting) :
    NotificationSettingAdapter {
    override val domain: String
        get() = setting.domainUrl
}
