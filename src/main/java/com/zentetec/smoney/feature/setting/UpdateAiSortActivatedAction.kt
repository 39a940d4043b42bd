/*
 * Saves the smart sorting toggle through the view model and logs the analytics event only when
 * that update reports success.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateAiSortActivatedAction(
    private val viewModel: SettingViewModel,
    private val isAiSortActivated: Boolean,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        // A failed update skips logging, so analytics only records values that were applied.
        viewModel.updateIsAiSortActivated(isAiSortActivated).onSuccess {
            analyticsHelper.logSmartSortingToggled(
                isAiSortActivated
            )
        }
    }
}
