/*
 * Saves the dark mode choice through the view model and, only on success, logs the toggle and then
 * notifies the delegate.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateDarkModeAction(
    private val viewModel: SettingViewModel,
    private val isDarkMode: Boolean,
    private val analyticsHelper: AnalyticsHelper,
    private val delegate: SettingItemClickDelegate,
) {
    suspend fun invoke() {
        viewModel.updateIsDarkMode(isDarkMode).onSuccess {
            analyticsHelper.logDarkModeToggled(isDarkMode)
            // The delegate runs after logging and never hears about a value that failed to save.
            delegate.onDarkModeChanged(isDarkMode)
        }
    }
}
