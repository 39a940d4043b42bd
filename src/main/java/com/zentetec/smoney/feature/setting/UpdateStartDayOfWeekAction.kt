/*
 * Saves the week's start day through the view model and logs the same value after a successful
 * update.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateStartDayOfWeekAction(
    private val viewModel: SettingViewModel,
    private val startDayOfWeek: Int,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        viewModel.updateStartDayOfWeek(startDayOfWeek).onSuccess {
            // Unlike the month start day, this value is logged without any offset.
            analyticsHelper.logFirstDayOfWeekChanged(
                startDayOfWeek
            )
        }
    }
}
