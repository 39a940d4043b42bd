/*
 * Saves the auto-show calculator preference through the view model and logs the toggle event with
 * the new value only after a successful update.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateAutoShowCalculatorAction(
    private val viewModel: SettingViewModel,
    private val isAutoShowCalculator: Boolean,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        // If the update fails, nothing is logged.
        viewModel.updateAutoShowCalculator(isAutoShowCalculator).onSuccess {
            analyticsHelper.logAutoShowCalculatorToggled(
                isAutoShowCalculator
            )
        }
    }
}
