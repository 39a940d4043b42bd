/*
 * Saves the smart memo toggle through the view model and logs the event with the new value only
 * when that update succeeds.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateSmartMemoActivatedAction(
    private val viewModel: SettingViewModel,
    private val isSmartMemoActivated: Boolean,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        // A failed update leaves analytics untouched.
        viewModel.updateIsSmartMemoActivated(isSmartMemoActivated).onSuccess {
            analyticsHelper.logSmartMemoToggled(
                isSmartMemoActivated
            )
        }
    }
}
