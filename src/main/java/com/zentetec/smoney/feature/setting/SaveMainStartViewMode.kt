/*
 * Saves the main start view mode through the view model and logs the analytics event only when
 * that update succeeds.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

suspend fun saveMainStartViewMode(
    viewModel: SettingViewModel,
    mainStartViewMode: Int,
    analyticsHelper: AnalyticsHelper,
) {
    viewModel.updateMainStartViewMode(mainStartViewMode)
        .onSuccess { analyticsHelper.logHomeContentTypeToggled(mainStartViewMode) }
}
