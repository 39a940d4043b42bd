/*
 * Saves whether the budget UI is shown through the view model and logs the budget UI toggle event
 * only when that update succeeds.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateBudgetVisibleAction(
    private val viewModel: SettingViewModel,
    private val isBudgetVisible: Boolean,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        // The logged flag is the same one passed to the update.
        viewModel.updateIsBudgetVisible(isBudgetVisible).onSuccess {
            analyticsHelper.logShowBudgetUIToggled(
                isBudgetVisible
            )
        }
    }
}
