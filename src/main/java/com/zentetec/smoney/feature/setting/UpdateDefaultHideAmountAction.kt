/*
 * Saves the default amount-hiding preference through the view model and logs the toggle event only
 * after a successful update.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateDefaultHideAmountAction(
    private val viewModel: SettingViewModel,
    private val isDefaultHideAmount: Boolean,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        viewModel.updateIsDefaultHideAmount(isDefaultHideAmount).onSuccess {
            // This event takes no argument, so the chosen value is not recorded.
            analyticsHelper.logDefaultHideAmountToggled()
        }
    }
}
