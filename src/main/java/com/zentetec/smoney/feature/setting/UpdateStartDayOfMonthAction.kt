/*
 * Saves the month's start day through the view model and, on success, logs that day shifted up by
 * one.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateStartDayOfMonthAction(
    private val viewModel: SettingViewModel,
    private val startDayOfMonth: Int,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        viewModel.updateStartDayOfMonth(startDayOfMonth).onSuccess {
            // Only the logged value is shifted, so a stored 0 is logged as 1 and a stored 14 as
            // 15.
            analyticsHelper.logFirstDayOfMonthChanged(
                startDayOfMonth + 1
            )
        }
    }
}
