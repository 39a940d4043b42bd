/*
 * Reads the stock domain straight from the backend setting each time it is asked.
 */
package com.privovio.backend2.emilystock.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

internal class EmilyStockSettingAdapterImpl(
    private val backendSetting: BackendSetting
) : EmilyStockSettingAdapter {
    override fun getDomain(): String = backendSetting.domainUrl
}
