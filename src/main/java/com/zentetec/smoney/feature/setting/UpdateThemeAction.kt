/*
 * Saves the theme value through the view model and logs a theme toggle event once the update
 * succeeds.
 */
package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.analytics.AnalyticsHelper

class UpdateThemeAction(
    private val viewModel: SettingViewModel,
    private val theme: Int,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend fun invoke() {
        viewModel.updateTheme(theme).onSuccess {
            // The theme value itself is not passed to analytics.
            analyticsHelper.logThemeToggled()
        }
    }
}
