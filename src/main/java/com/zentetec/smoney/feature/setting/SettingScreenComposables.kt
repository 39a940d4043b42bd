/*
 * Renders SettingContent as a sample settings screen and is exposed as settingContentSample in
 * ComposableSingletons. It passes null as the first argument, a default SettingUiState, false as
 * the third argument and an inline SettingItemClickDelegate. Every remaining callback is an empty
 * lambda, so clicks on those items do nothing.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.runtime.Composable

object SettingScreenComposables {

    @Composable
    fun Content() {
        SettingContent(
            null,
            SettingUiState(),
            false,
            object : SettingItemClickDelegate {
                override fun onDarkModeChanged(isDarkMode: Boolean) {
                    TODO("Not yet implemented")
                }

                override fun onOpenDialogPickerRequest(
                    title: String,
                    values: List<String>,
                    select: Int,
                    onSelected: (Int) -> Unit
                ) {
                    TODO("Not yet implemented")
                }
            },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
